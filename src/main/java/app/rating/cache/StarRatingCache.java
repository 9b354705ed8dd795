/*
 * Supplies fixed float, boolean, int and String values to star rating code through one getter per
 * value. While FeatureFlags.isEnabled() is false, each getter returns its public static Default
 * field. Otherwise it fetches a CachedValue once by a fixed string key, passing that same default,
 * stores it in a static Cache field, and unwraps getValue() on every call. Every getter runs in
 * the same order: flag test, then cache-or-lookup, then unwrap. Fields and methods are grouped as
 * five star blocks (a base triple, six branch triples and an else triple each), then six int
 * comparison values, then the single-star values.
 */
package app.rating.cache;

import cache.CachedValue;

import configholder.FeatureFlags;

/**
 * Literal values used by the star rating components. While {@link FeatureFlags#isEnabled()} is false
 * the plain defaults are returned; otherwise each value is looked up once by its key and cached.
 */
public final class StarRatingCache {

    /**
     * The one shared instance. Every getter reads and writes only static fields, so a call through
     * INSTANCE and a call through any other instance made with the implicit public constructor see
     * the same defaults and the same caches.
     */
    public static final StarRatingCache INSTANCE = new StarRatingCache();

    /**
     * First star, base triple: the float and boolean are left at Java's field defaults of 0.0f and
     * false, and the int is 1. A Default field is read on every flag-off call, but it reaches
     * FeatureFlags.lookup only on the first flag-on call for its key.
     */
    public static float   floatStar1Default;
    /**
     * Every Cache field starts as null, and each getter treats null as meaning its key has not
     * been fetched. After the first flag-on call the field keeps the returned CachedValue and
     * later calls reuse it. No cache is shared between two getters.
     */
    public static CachedValue floatStar1Cache;
    public static boolean booleanStar1Default;
    public static CachedValue booleanStar1Cache;
    /**
     * Every int default in a star block equals the star's position, so all int getters of the
     * first star return 1 while the flag is off.
     */
    public static int     intStar1Default                 = 1;
    public static CachedValue intStar1Cache;
    /**
     * Only Branch0 keeps the zero float default in the first star; Branch1 through Branch5 and
     * Else are 1.0F. Every branch and else boolean is true, unlike the base boolean, which is
     * false.
     */
    public static float   floatStar1Branch0Default;
    public static CachedValue floatStar1Branch0Cache;
    public static boolean booleanStar1Branch0Default      = true;
    public static CachedValue booleanStar1Branch0Cache;
    public static int     intStar1Branch0Default          = 1;
    public static CachedValue intStar1Branch0Cache;
    public static float   floatStar1Branch1Default        = 1.0F;
    public static CachedValue floatStar1Branch1Cache;
    public static boolean booleanStar1Branch1Default      = true;
    public static CachedValue booleanStar1Branch1Cache;
    public static int     intStar1Branch1Default          = 1;
    public static CachedValue intStar1Branch1Cache;
    public static float   floatStar1Branch2Default        = 1.0F;
    public static CachedValue floatStar1Branch2Cache;
    public static boolean booleanStar1Branch2Default      = true;
    public static CachedValue booleanStar1Branch2Cache;
    public static int     intStar1Branch2Default          = 1;
    public static CachedValue intStar1Branch2Cache;
    public static float   floatStar1Branch3Default        = 1.0F;
    public static CachedValue floatStar1Branch3Cache;
    public static boolean booleanStar1Branch3Default      = true;
    public static CachedValue booleanStar1Branch3Cache;
    public static int     intStar1Branch3Default          = 1;
    public static CachedValue intStar1Branch3Cache;
    public static float   floatStar1Branch4Default        = 1.0F;
    public static CachedValue floatStar1Branch4Cache;
    public static boolean booleanStar1Branch4Default      = true;
    public static CachedValue booleanStar1Branch4Cache;
    public static int     intStar1Branch4Default          = 1;
    public static CachedValue intStar1Branch4Cache;
    public static float   floatStar1Branch5Default        = 1.0F;
    public static CachedValue floatStar1Branch5Cache;
    public static boolean booleanStar1Branch5Default      = true;
    public static CachedValue booleanStar1Branch5Cache;
    public static int     intStar1Branch5Default          = 1;
    public static CachedValue intStar1Branch5Cache;
    public static float   floatStar1ElseDefault           = 1.0F;
    public static CachedValue floatStar1ElseCache;
    public static boolean booleanStar1ElseDefault         = true;
    public static CachedValue booleanStar1ElseCache;
    public static int     intStar1ElseDefault             = 1;
    public static CachedValue intStar1ElseCache;

    /**
     * Second star, with the same layout as the first. Its ints are 2, and its floats are 0.0f for
     * the base, Branch0 and Branch1, then 1.0F from Branch2 onward and for Else.
     */
    public static float   floatStar2Default;
    public static CachedValue floatStar2Cache;
    public static boolean booleanStar2Default;
    public static CachedValue booleanStar2Cache;
    public static int     intStar2Default                 = 2;
    public static CachedValue intStar2Cache;
    /**
     * The branch float defaults follow one rule across all five stars: for star N and branch k the
     * value is 0.0f when k < N and 1.0F when k >= N. For star 2, branch 1 gives 0.0f and branch 2
     * gives 1.0F.
     */
    public static float   floatStar2Branch0Default;
    public static CachedValue floatStar2Branch0Cache;
    public static boolean booleanStar2Branch0Default      = true;
    public static CachedValue booleanStar2Branch0Cache;
    public static int     intStar2Branch0Default          = 2;
    public static CachedValue intStar2Branch0Cache;
    public static float   floatStar2Branch1Default;
    public static CachedValue floatStar2Branch1Cache;
    public static boolean booleanStar2Branch1Default      = true;
    public static CachedValue booleanStar2Branch1Cache;
    public static int     intStar2Branch1Default          = 2;
    public static CachedValue intStar2Branch1Cache;
    public static float   floatStar2Branch2Default        = 1.0F;
    public static CachedValue floatStar2Branch2Cache;
    public static boolean booleanStar2Branch2Default      = true;
    public static CachedValue booleanStar2Branch2Cache;
    public static int     intStar2Branch2Default          = 2;
    public static CachedValue intStar2Branch2Cache;
    public static float   floatStar2Branch3Default        = 1.0F;
    public static CachedValue floatStar2Branch3Cache;
    public static boolean booleanStar2Branch3Default      = true;
    public static CachedValue booleanStar2Branch3Cache;
    public static int     intStar2Branch3Default          = 2;
    public static CachedValue intStar2Branch3Cache;
    public static float   floatStar2Branch4Default        = 1.0F;
    public static CachedValue floatStar2Branch4Cache;
    public static boolean booleanStar2Branch4Default      = true;
    public static CachedValue booleanStar2Branch4Cache;
    public static int     intStar2Branch4Default          = 2;
    public static CachedValue intStar2Branch4Cache;
    public static float   floatStar2Branch5Default        = 1.0F;
    public static CachedValue floatStar2Branch5Cache;
    public static boolean booleanStar2Branch5Default      = true;
    public static CachedValue booleanStar2Branch5Cache;
    public static int     intStar2Branch5Default          = 2;
    public static CachedValue intStar2Branch5Cache;
    public static float   floatStar2ElseDefault           = 1.0F;
    public static CachedValue floatStar2ElseCache;
    public static boolean booleanStar2ElseDefault         = true;
    public static CachedValue booleanStar2ElseCache;
    public static int     intStar2ElseDefault             = 2;
    public static CachedValue intStar2ElseCache;

    /**
     * Third star: ints are 3. Floats are 0.0f for the base and Branch0 to Branch2, and 1.0F for
     * Branch3 to Branch5 and Else.
     */
    public static float   floatStar3Default;
    public static CachedValue floatStar3Cache;
    public static boolean booleanStar3Default;
    public static CachedValue booleanStar3Cache;
    public static int     intStar3Default                 = 3;
    public static CachedValue intStar3Cache;
    /**
     * Worked through the branch rule for star 3: Branch2 has k = 2 < 3 and is left at 0.0f, while
     * Branch3 has k = 3 >= 3 and is set to 1.0F.
     */
    public static float   floatStar3Branch0Default;
    public static CachedValue floatStar3Branch0Cache;
    public static boolean booleanStar3Branch0Default      = true;
    public static CachedValue booleanStar3Branch0Cache;
    public static int     intStar3Branch0Default          = 3;
    public static CachedValue intStar3Branch0Cache;
    public static float   floatStar3Branch1Default;
    public static CachedValue floatStar3Branch1Cache;
    public static boolean booleanStar3Branch1Default      = true;
    public static CachedValue booleanStar3Branch1Cache;
    public static int     intStar3Branch1Default          = 3;
    public static CachedValue intStar3Branch1Cache;
    public static float   floatStar3Branch2Default;
    public static CachedValue floatStar3Branch2Cache;
    public static boolean booleanStar3Branch2Default      = true;
    public static CachedValue booleanStar3Branch2Cache;
    public static int     intStar3Branch2Default          = 3;
    public static CachedValue intStar3Branch2Cache;
    public static float   floatStar3Branch3Default        = 1.0F;
    public static CachedValue floatStar3Branch3Cache;
    public static boolean booleanStar3Branch3Default      = true;
    public static CachedValue booleanStar3Branch3Cache;
    public static int     intStar3Branch3Default          = 3;
    public static CachedValue intStar3Branch3Cache;
    public static float   floatStar3Branch4Default        = 1.0F;
    public static CachedValue floatStar3Branch4Cache;
    public static boolean booleanStar3Branch4Default      = true;
    public static CachedValue booleanStar3Branch4Cache;
    public static int     intStar3Branch4Default          = 3;
    public static CachedValue intStar3Branch4Cache;
    public static float   floatStar3Branch5Default        = 1.0F;
    public static CachedValue floatStar3Branch5Cache;
    public static boolean booleanStar3Branch5Default      = true;
    public static CachedValue booleanStar3Branch5Cache;
    public static int     intStar3Branch5Default          = 3;
    public static CachedValue intStar3Branch5Cache;
    public static float   floatStar3ElseDefault           = 1.0F;
    public static CachedValue floatStar3ElseCache;
    public static boolean booleanStar3ElseDefault         = true;
    public static CachedValue booleanStar3ElseCache;
    public static int     intStar3ElseDefault             = 3;
    public static CachedValue intStar3ElseCache;

    /**
     * Fourth star: ints are 4. Floats stay 0.0f through Branch3, and only Branch4, Branch5 and
     * Else are 1.0F.
     */
    public static float   floatStar4Default;
    public static CachedValue floatStar4Cache;
    public static boolean booleanStar4Default;
    public static CachedValue booleanStar4Cache;
    public static int     intStar4Default                 = 4;
    public static CachedValue intStar4Cache;
    public static float   floatStar4Branch0Default;
    public static CachedValue floatStar4Branch0Cache;
    public static boolean booleanStar4Branch0Default      = true;
    public static CachedValue booleanStar4Branch0Cache;
    public static int     intStar4Branch0Default          = 4;
    public static CachedValue intStar4Branch0Cache;
    public static float   floatStar4Branch1Default;
    public static CachedValue floatStar4Branch1Cache;
    public static boolean booleanStar4Branch1Default      = true;
    public static CachedValue booleanStar4Branch1Cache;
    public static int     intStar4Branch1Default          = 4;
    public static CachedValue intStar4Branch1Cache;
    public static float   floatStar4Branch2Default;
    public static CachedValue floatStar4Branch2Cache;
    public static boolean booleanStar4Branch2Default      = true;
    public static CachedValue booleanStar4Branch2Cache;
    public static int     intStar4Branch2Default          = 4;
    public static CachedValue intStar4Branch2Cache;
    public static float   floatStar4Branch3Default;
    public static CachedValue floatStar4Branch3Cache;
    public static boolean booleanStar4Branch3Default      = true;
    public static CachedValue booleanStar4Branch3Cache;
    public static int     intStar4Branch3Default          = 4;
    public static CachedValue intStar4Branch3Cache;
    public static float   floatStar4Branch4Default        = 1.0F;
    public static CachedValue floatStar4Branch4Cache;
    public static boolean booleanStar4Branch4Default      = true;
    public static CachedValue booleanStar4Branch4Cache;
    public static int     intStar4Branch4Default          = 4;
    public static CachedValue intStar4Branch4Cache;
    public static float   floatStar4Branch5Default        = 1.0F;
    public static CachedValue floatStar4Branch5Cache;
    public static boolean booleanStar4Branch5Default      = true;
    public static CachedValue booleanStar4Branch5Cache;
    public static int     intStar4Branch5Default          = 4;
    public static CachedValue intStar4Branch5Cache;
    public static float   floatStar4ElseDefault           = 1.0F;
    public static CachedValue floatStar4ElseCache;
    public static boolean booleanStar4ElseDefault         = true;
    public static CachedValue booleanStar4ElseCache;
    public static int     intStar4ElseDefault             = 4;
    public static CachedValue intStar4ElseCache;

    /**
     * Fifth star: ints are 5. Floats stay 0.0f through Branch4, so only Branch5 and Else return
     * 1.0F while the flag is off.
     */
    public static float   floatStar5Default;
    public static CachedValue floatStar5Cache;
    public static boolean booleanStar5Default;
    public static CachedValue booleanStar5Cache;
    public static int     intStar5Default                 = 5;
    public static CachedValue intStar5Cache;
    public static float   floatStar5Branch0Default;
    public static CachedValue floatStar5Branch0Cache;
    public static boolean booleanStar5Branch0Default      = true;
    public static CachedValue booleanStar5Branch0Cache;
    public static int     intStar5Branch0Default          = 5;
    public static CachedValue intStar5Branch0Cache;
    public static float   floatStar5Branch1Default;
    public static CachedValue floatStar5Branch1Cache;
    public static boolean booleanStar5Branch1Default      = true;
    public static CachedValue booleanStar5Branch1Cache;
    public static int     intStar5Branch1Default          = 5;
    public static CachedValue intStar5Branch1Cache;
    public static float   floatStar5Branch2Default;
    public static CachedValue floatStar5Branch2Cache;
    public static boolean booleanStar5Branch2Default      = true;
    public static CachedValue booleanStar5Branch2Cache;
    public static int     intStar5Branch2Default          = 5;
    public static CachedValue intStar5Branch2Cache;
    public static float   floatStar5Branch3Default;
    public static CachedValue floatStar5Branch3Cache;
    public static boolean booleanStar5Branch3Default      = true;
    public static CachedValue booleanStar5Branch3Cache;
    public static int     intStar5Branch3Default          = 5;
    public static CachedValue intStar5Branch3Cache;
    public static float   floatStar5Branch4Default;
    public static CachedValue floatStar5Branch4Cache;
    public static boolean booleanStar5Branch4Default      = true;
    public static CachedValue booleanStar5Branch4Cache;
    public static int     intStar5Branch4Default          = 5;
    public static CachedValue intStar5Branch4Cache;
    public static float   floatStar5Branch5Default        = 1.0F;
    public static CachedValue floatStar5Branch5Cache;
    public static boolean booleanStar5Branch5Default      = true;
    public static CachedValue booleanStar5Branch5Cache;
    public static int     intStar5Branch5Default          = 5;
    public static CachedValue intStar5Branch5Cache;
    public static float   floatStar5ElseDefault           = 1.0F;
    public static CachedValue floatStar5ElseCache;
    public static boolean booleanStar5ElseDefault         = true;
    public static CachedValue booleanStar5ElseCache;
    public static int     intStar5ElseDefault             = 5;
    public static CachedValue intStar5ElseCache;

    /**
     * Comparison ints: intEquals0Default is left at Java's 0, and intEqualsKDefault holds K for K
     * from 1 to 5, so getIntEqualsK() returns K while the flag is off.
     */
    public static int     intEquals0Default;
    public static CachedValue intEquals0Cache;
    public static int     intEquals1Default               = 1;
    public static CachedValue intEquals1Cache;
    public static int     intEquals2Default               = 2;
    public static CachedValue intEquals2Cache;
    public static int     intEquals3Default               = 3;
    public static CachedValue intEquals3Cache;
    public static int     intEquals4Default               = 4;
    public static CachedValue intEquals4Cache;
    public static int     intEquals5Default               = 5;
    public static CachedValue intEquals5Cache;

    public static float   unusedFloatDefault              = 0.5F;
    public static int     unusedIntDefault                = 1;
    /**
     * Left at Java's false, so getBooleanCanClick() returns false while the flag is off.
     */
    public static boolean booleanCanClickDefault;
    public static CachedValue booleanCanClickCache;
    /**
     * The two float comparison defaults differ: this one is 1.0F, and floatEquals1Default below is
     * left at 0.0f.
     */
    public static float   floatColumnEqualsDefault        = 1.0F;
    public static CachedValue floatColumnEqualsCache;
    public static float   floatEquals1Default;
    public static CachedValue floatEquals1Cache;
    /**
     * The String getters return these field objects themselves while the flag is off. Assigning a
     * different String to one of these fields therefore changes what later flag-off calls return.
     */
    public static String  stringImageBranchDefault        = "";
    public static CachedValue stringImageBranchCache;
    public static String  stringImageBranch1Default       = "";
    public static CachedValue stringImageBranch1Cache;
    public static String  stringImageElseDefault          = "";
    public static CachedValue stringImageElseCache;

    // ---- first star ----

    public final float getFloatStar1() {
        // The flag is tested before the cache on every call. While it is off, the cache field is
        // neither read nor filled, and the current Default value comes back. A cache filled during
        // an earlier flag-on period is kept and used again once the flag is back on.
        if (!FeatureFlags.isEnabled()) return floatStar1Default;
        // The static field is read once into a local, so the null test, the store and the unwrap
        // in this call all act on the same reference.
        CachedValue v = floatStar1Cache;
        // Null means this key has not been fetched by this getter yet. This branch is the only
        // place the cache field is written.
        if (v == null) {
            // Only the key literal decides what is fetched; the method name plays no part. The
            // default passed is floatStar1Default as it stands at this moment. Changing that field
            // later affects only flag-off results, because the stored CachedValue is reused from
            // then on.
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar1Default);
            // The store happens only after lookup returns. If lookup throws, the field stays null
            // and the next flag-on call tries again. The class never sets a cache back to null.
            floatStar1Cache = v;
        }
        // The value is cast to Number, not Float, so any numeric type is accepted and converted:
        // an Integer 3 gives 3.0f and a Double 0.25 gives 0.25f. A non-numeric value throws
        // ClassCastException, and a null throws NullPointerException at floatValue().
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Same three steps as getFloatStar1, using its own cache. Returns false while the flag is off,
     * because booleanStar1Default has no initializer.
     */
    public final boolean getBooleanStar1() {
        if (!FeatureFlags.isEnabled()) return booleanStar1Default;
        CachedValue v = booleanStar1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar1Default);
            booleanStar1Cache = v;
        }
        // The cast is to Boolean, so a stored Number or a String such as "true" is not converted
        // but throws ClassCastException. A null value throws NullPointerException when unboxed.
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 1 while the flag is off. On, the value is narrowed with Number.intValue, so the
     * result depends on the stored type, as shown below.
     */
    public final int getIntStar1() {
        if (!FeatureFlags.isEnabled()) return intStar1Default;
        CachedValue v = intStar1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar1Default);
            intStar1Cache = v;
        }
        // intValue truncates toward zero and narrows. A Double 2.9 gives 2, a Float -1.5f gives
        // -1, and a Long 4294967299 (2^32 + 3) gives 3, because only its low 32 bits are kept.
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 0.0f while the flag is off, unlike the first star's Branch1 to Branch5 and Else
     * floats, which return 1.0F. Filling this cache leaves every sibling cache null.
     */
    public final float getFloatStar1Branch0() {
        if (!FeatureFlags.isEnabled()) return floatStar1Branch0Default;
        CachedValue v = floatStar1Branch0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent$branch$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar1Branch0Default);
            floatStar1Branch0Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while the flag is off, whereas the first star's base boolean getter returns
     * false in the same state.
     */
    public final boolean getBooleanStar1Branch0() {
        if (!FeatureFlags.isEnabled()) return booleanStar1Branch0Default;
        CachedValue v = booleanStar1Branch0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent$branch$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar1Branch0Default);
            booleanStar1Branch0Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 1 while off. When on, a stored Double 1e10 comes back as 2147483647, because
     * double-to-int narrowing saturates at the int range.
     */
    public final int getIntStar1Branch0() {
        if (!FeatureFlags.isEnabled()) return intStar1Branch0Default;
        CachedValue v = intStar1Branch0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent$branch$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar1Branch0Default);
            intStar1Branch0Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off; this is the lowest branch of the first star with a nonzero default.
     * A stored Integer 1 returns 1.0f.
     */
    public final float getFloatStar1Branch1() {
        if (!FeatureFlags.isEnabled()) return floatStar1Branch1Default;
        CachedValue v = floatStar1Branch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent$branch-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar1Branch1Default);
            floatStar1Branch1Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. When on, getValue() is called on every call rather than once, so
     * whatever the stored CachedValue holds at call time is returned.
     */
    public final boolean getBooleanStar1Branch1() {
        if (!FeatureFlags.isEnabled()) return booleanStar1Branch1Default;
        CachedValue v = booleanStar1Branch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent$branch-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar1Branch1Default);
            booleanStar1Branch1Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 1 while off. A stored Float 0.99f is truncated toward zero by intValue and returns
     * 0.
     */
    public final int getIntStar1Branch1() {
        if (!FeatureFlags.isEnabled()) return intStar1Branch1Default;
        CachedValue v = intStar1Branch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent$branch-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar1Branch1Default);
            intStar1Branch1Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off. A stored Long 16777217 comes back as 16777216.0f, because a float
     * keeps only 24 significant bits.
     */
    public final float getFloatStar1Branch2() {
        if (!FeatureFlags.isEnabled()) return floatStar1Branch2Default;
        CachedValue v = floatStar1Branch2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent$branch-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar1Branch2Default);
            floatStar1Branch2Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. As with every boolean getter here, the key literal begins with
     * Boolean, matching the getter's type, while the float and int keys begin with Float and Int.
     */
    public final boolean getBooleanStar1Branch2() {
        if (!FeatureFlags.isEnabled()) return booleanStar1Branch2Default;
        CachedValue v = booleanStar1Branch2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent$branch-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar1Branch2Default);
            booleanStar1Branch2Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 1 while off. A stored Long -1 fits in an int and comes back unchanged as -1.
     */
    public final int getIntStar1Branch2() {
        if (!FeatureFlags.isEnabled()) return intStar1Branch2Default;
        CachedValue v = intStar1Branch2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent$branch-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar1Branch2Default);
            intStar1Branch2Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off. A stored Double 1e40 lies beyond the float range and converts to
     * Float.POSITIVE_INFINITY.
     */
    public final float getFloatStar1Branch3() {
        if (!FeatureFlags.isEnabled()) return floatStar1Branch3Default;
        CachedValue v = floatStar1Branch3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent$branch-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar1Branch3Default);
            floatStar1Branch3Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. The default sent to lookup is booleanStar1Branch3Default as read on
     * the first flag-on call; setting that field to false afterwards changes only flag-off
     * results.
     */
    public final boolean getBooleanStar1Branch3() {
        if (!FeatureFlags.isEnabled()) return booleanStar1Branch3Default;
        CachedValue v = booleanStar1Branch3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent$branch-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar1Branch3Default);
            booleanStar1Branch3Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 1 while off. A stored Double NaN converts to 0 through intValue.
     */
    public final int getIntStar1Branch3() {
        if (!FeatureFlags.isEnabled()) return intStar1Branch3Default;
        CachedValue v = intStar1Branch3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent$branch-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar1Branch3Default);
            intStar1Branch3Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off. A stored Double -0.5 is exact in float and returns -0.5f.
     */
    public final float getFloatStar1Branch4() {
        if (!FeatureFlags.isEnabled()) return floatStar1Branch4Default;
        CachedValue v = floatStar1Branch4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent$branch-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar1Branch4Default);
            floatStar1Branch4Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. If FeatureFlags.lookup throws on the first flag-on call, nothing is
     * cached and the exception reaches the caller.
     */
    public final boolean getBooleanStar1Branch4() {
        if (!FeatureFlags.isEnabled()) return booleanStar1Branch4Default;
        CachedValue v = booleanStar1Branch4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent$branch-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar1Branch4Default);
            booleanStar1Branch4Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 1 while off, the same as every other int getter of the first star, because all of
     * that block's int defaults are 1.
     */
    public final int getIntStar1Branch4() {
        if (!FeatureFlags.isEnabled()) return intStar1Branch4Default;
        CachedValue v = intStar1Branch4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent$branch-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar1Branch4Default);
            intStar1Branch4Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off. Branch5 is the last numbered branch, and its float default equals
     * the Else default.
     */
    public final float getFloatStar1Branch5() {
        if (!FeatureFlags.isEnabled()) return floatStar1Branch5Default;
        CachedValue v = floatStar1Branch5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent$branch-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar1Branch5Default);
            floatStar1Branch5Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. A stored Boolean.FALSE unboxes to false with no other conversion.
     */
    public final boolean getBooleanStar1Branch5() {
        if (!FeatureFlags.isEnabled()) return booleanStar1Branch5Default;
        CachedValue v = booleanStar1Branch5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent$branch-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar1Branch5Default);
            booleanStar1Branch5Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 1 while off. A stored Integer passes through intValue unchanged, so 7 returns 7.
     */
    public final int getIntStar1Branch5() {
        if (!FeatureFlags.isEnabled()) return intStar1Branch5Default;
        CachedValue v = intStar1Branch5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent$branch-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar1Branch5Default);
            intStar1Branch5Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off, as every Else float in all five star blocks does.
     */
    public final float getFloatStar1Else() {
        if (!FeatureFlags.isEnabled()) return floatStar1ElseDefault;
        CachedValue v = floatStar1ElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent$else$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar1ElseDefault);
            floatStar1ElseCache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off, as every Else boolean in all five star blocks does.
     */
    public final boolean getBooleanStar1Else() {
        if (!FeatureFlags.isEnabled()) return booleanStar1ElseDefault;
        CachedValue v = booleanStar1ElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent$else$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar1ElseDefault);
            booleanStar1ElseCache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 1 while off. A stored Long 4294967297 (2^32 + 1) keeps its low 32 bits and returns
     * 1.
     */
    public final int getIntStar1Else() {
        if (!FeatureFlags.isEnabled()) return intStar1ElseDefault;
        CachedValue v = intStar1ElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent$else$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar1ElseDefault);
            intStar1ElseCache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    // ---- second star ----

    public final float getFloatStar2() {
        // Second star base float: returns 0.0f while off, like each star's base float, since none
        // of those fields is initialized. With the flag on, the first call fills floatStar2Cache.
        if (!FeatureFlags.isEnabled()) return floatStar2Default;
        CachedValue v = floatStar2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-1$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar2Default);
            floatStar2Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    public final boolean getBooleanStar2() {
        // Returns false while off. The second star's base boolean, like each star's base, is the
        // only boolean in its block that is not true.
        if (!FeatureFlags.isEnabled()) return booleanStar2Default;
        CachedValue v = booleanStar2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-1$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar2Default);
            booleanStar2Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    public final int getIntStar2() {
        // Returns 2 while off. A stored Double 2.5 is truncated and returns 2.
        if (!FeatureFlags.isEnabled()) return intStar2Default;
        CachedValue v = intStar2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-1$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar2Default);
            intStar2Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch0 of star 2 has k = 0 < 2, so it returns 0.0f while off.
     */
    public final float getFloatStar2Branch0() {
        if (!FeatureFlags.isEnabled()) return floatStar2Branch0Default;
        CachedValue v = floatStar2Branch0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-1$branch$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar2Branch0Default);
            floatStar2Branch0Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. The cached object is kept after the first flag-on call; only its
     * getValue() result is read again each time.
     */
    public final boolean getBooleanStar2Branch0() {
        if (!FeatureFlags.isEnabled()) return booleanStar2Branch0Default;
        CachedValue v = booleanStar2Branch0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-1$branch$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar2Branch0Default);
            booleanStar2Branch0Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 2 while off. A stored Float 2.999f truncates to 2.
     */
    public final int getIntStar2Branch0() {
        if (!FeatureFlags.isEnabled()) return intStar2Branch0Default;
        CachedValue v = intStar2Branch0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-1$branch$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar2Branch0Default);
            intStar2Branch0Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch1 of star 2 has k = 1 < 2, so it returns 0.0f while off. This is the highest branch
     * with a zero default in this block.
     */
    public final float getFloatStar2Branch1() {
        if (!FeatureFlags.isEnabled()) return floatStar2Branch1Default;
        CachedValue v = floatStar2Branch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-1$branch-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar2Branch1Default);
            floatStar2Branch1Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. Switching the flag off after this cache is filled makes calls skip
     * the cache and return the default; the stored CachedValue is kept for the next flag-on call.
     */
    public final boolean getBooleanStar2Branch1() {
        if (!FeatureFlags.isEnabled()) return booleanStar2Branch1Default;
        CachedValue v = booleanStar2Branch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-1$branch-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar2Branch1Default);
            booleanStar2Branch1Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 2 while off. A stored Long 2 converts to 2.
     */
    public final int getIntStar2Branch1() {
        if (!FeatureFlags.isEnabled()) return intStar2Branch1Default;
        CachedValue v = intStar2Branch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-1$branch-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar2Branch1Default);
            intStar2Branch1Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch2 of star 2 has k = 2 >= 2, so it returns 1.0F while off. It is the first branch of
     * this block set to 1.0F.
     */
    public final float getFloatStar2Branch2() {
        if (!FeatureFlags.isEnabled()) return floatStar2Branch2Default;
        CachedValue v = floatStar2Branch2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-1$branch-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar2Branch2Default);
            floatStar2Branch2Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. A stored String value throws ClassCastException at the Boolean cast
     * instead of being interpreted.
     */
    public final boolean getBooleanStar2Branch2() {
        if (!FeatureFlags.isEnabled()) return booleanStar2Branch2Default;
        CachedValue v = booleanStar2Branch2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-1$branch-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar2Branch2Default);
            booleanStar2Branch2Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 2 while off. A stored Double -2.7 truncates toward zero and returns -2.
     */
    public final int getIntStar2Branch2() {
        if (!FeatureFlags.isEnabled()) return intStar2Branch2Default;
        CachedValue v = intStar2Branch2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-1$branch-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar2Branch2Default);
            intStar2Branch2Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off (k = 3 >= 2). A stored Integer 0 returns 0.0f.
     */
    public final float getFloatStar2Branch3() {
        if (!FeatureFlags.isEnabled()) return floatStar2Branch3Default;
        CachedValue v = floatStar2Branch3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-1$branch-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar2Branch3Default);
            floatStar2Branch3Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. The lookup receives the value of booleanStar2Branch3Default at the
     * first flag-on call, not at class load.
     */
    public final boolean getBooleanStar2Branch3() {
        if (!FeatureFlags.isEnabled()) return booleanStar2Branch3Default;
        CachedValue v = booleanStar2Branch3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-1$branch-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar2Branch3Default);
            booleanStar2Branch3Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 2 while off. A stored Double 1e-9 truncates to 0.
     */
    public final int getIntStar2Branch3() {
        if (!FeatureFlags.isEnabled()) return intStar2Branch3Default;
        CachedValue v = intStar2Branch3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-1$branch-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar2Branch3Default);
            intStar2Branch3Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off. A stored Double 0.1 is rounded to the nearest float, 0.1f.
     */
    public final float getFloatStar2Branch4() {
        if (!FeatureFlags.isEnabled()) return floatStar2Branch4Default;
        CachedValue v = floatStar2Branch4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-1$branch-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar2Branch4Default);
            floatStar2Branch4Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. A stored null unboxes with a NullPointerException, and the cache
     * field still holds that CachedValue, so the next flag-on call reads it again.
     */
    public final boolean getBooleanStar2Branch4() {
        if (!FeatureFlags.isEnabled()) return booleanStar2Branch4Default;
        CachedValue v = booleanStar2Branch4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-1$branch-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar2Branch4Default);
            booleanStar2Branch4Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 2 while off. A stored Double -1e10 saturates to -2147483648.
     */
    public final int getIntStar2Branch4() {
        if (!FeatureFlags.isEnabled()) return intStar2Branch4Default;
        CachedValue v = intStar2Branch4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-1$branch-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar2Branch4Default);
            intStar2Branch4Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off (k = 5 >= 2). A stored Long 3 returns 3.0f.
     */
    public final float getFloatStar2Branch5() {
        if (!FeatureFlags.isEnabled()) return floatStar2Branch5Default;
        CachedValue v = floatStar2Branch5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-1$branch-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar2Branch5Default);
            floatStar2Branch5Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. Like every getter here, it does no locking around the
     * read-test-store sequence.
     */
    public final boolean getBooleanStar2Branch5() {
        if (!FeatureFlags.isEnabled()) return booleanStar2Branch5Default;
        CachedValue v = booleanStar2Branch5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-1$branch-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar2Branch5Default);
            booleanStar2Branch5Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 2 while off. Every int default of the second star is 2.
     */
    public final int getIntStar2Branch5() {
        if (!FeatureFlags.isEnabled()) return intStar2Branch5Default;
        CachedValue v = intStar2Branch5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-1$branch-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar2Branch5Default);
            intStar2Branch5Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off. Its key differs from Branch5's only in naming the else case, so the
     * two are fetched and cached separately.
     */
    public final float getFloatStar2Else() {
        if (!FeatureFlags.isEnabled()) return floatStar2ElseDefault;
        CachedValue v = floatStar2ElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-1$else$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar2ElseDefault);
            floatStar2ElseCache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off, and a stored Boolean.TRUE returns true while on.
     */
    public final boolean getBooleanStar2Else() {
        if (!FeatureFlags.isEnabled()) return booleanStar2ElseDefault;
        CachedValue v = booleanStar2ElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-1$else$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar2ElseDefault);
            booleanStar2ElseCache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 2 while off. A stored Float NaN gives 0 through intValue.
     */
    public final int getIntStar2Else() {
        if (!FeatureFlags.isEnabled()) return intStar2ElseDefault;
        CachedValue v = intStar2ElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-1$else$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar2ElseDefault);
            intStar2ElseCache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    // ---- third star ----

    public final float getFloatStar3() {
        // Third star base float: returns 0.0f while off. With the flag on, a stored Integer 3
        // would return 3.0f.
        if (!FeatureFlags.isEnabled()) return floatStar3Default;
        CachedValue v = floatStar3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-2$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar3Default);
            floatStar3Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    public final boolean getBooleanStar3() {
        // Returns false while off, the only boolean of the third star block with no initializer.
        if (!FeatureFlags.isEnabled()) return booleanStar3Default;
        CachedValue v = booleanStar3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-2$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar3Default);
            booleanStar3Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    public final int getIntStar3() {
        // Returns 3 while off. A stored Double 3.99 truncates to 3.
        if (!FeatureFlags.isEnabled()) return intStar3Default;
        CachedValue v = intStar3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-2$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar3Default);
            intStar3Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch0 of star 3 (k = 0 < 3) returns 0.0f while off.
     */
    public final float getFloatStar3Branch0() {
        if (!FeatureFlags.isEnabled()) return floatStar3Branch0Default;
        CachedValue v = floatStar3Branch0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-2$branch$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar3Branch0Default);
            floatStar3Branch0Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. The flag is consulted on every call, so a change in
     * FeatureFlags.isEnabled() takes effect at the next call with no reset here.
     */
    public final boolean getBooleanStar3Branch0() {
        if (!FeatureFlags.isEnabled()) return booleanStar3Branch0Default;
        CachedValue v = booleanStar3Branch0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-2$branch$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar3Branch0Default);
            booleanStar3Branch0Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 3 while off. A stored Long 3 returns 3.
     */
    public final int getIntStar3Branch0() {
        if (!FeatureFlags.isEnabled()) return intStar3Branch0Default;
        CachedValue v = intStar3Branch0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-2$branch$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar3Branch0Default);
            intStar3Branch0Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch1 of star 3 (k = 1 < 3) returns 0.0f while off.
     */
    public final float getFloatStar3Branch1() {
        if (!FeatureFlags.isEnabled()) return floatStar3Branch1Default;
        CachedValue v = floatStar3Branch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-2$branch-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar3Branch1Default);
            floatStar3Branch1Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. Filling this cache does not touch the second or fourth star's
     * Branch1 caches, which have keys of their own.
     */
    public final boolean getBooleanStar3Branch1() {
        if (!FeatureFlags.isEnabled()) return booleanStar3Branch1Default;
        CachedValue v = booleanStar3Branch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-2$branch-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar3Branch1Default);
            booleanStar3Branch1Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 3 while off. A stored Double -0.9 truncates to 0.
     */
    public final int getIntStar3Branch1() {
        if (!FeatureFlags.isEnabled()) return intStar3Branch1Default;
        CachedValue v = intStar3Branch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-2$branch-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar3Branch1Default);
            intStar3Branch1Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch2 of star 3 (k = 2 < 3) returns 0.0f while off; it is the last zero-default branch of
     * this block.
     */
    public final float getFloatStar3Branch2() {
        if (!FeatureFlags.isEnabled()) return floatStar3Branch2Default;
        CachedValue v = floatStar3Branch2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-2$branch-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar3Branch2Default);
            floatStar3Branch2Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. A stored Integer 1 is not treated as true; the Boolean cast throws
     * ClassCastException.
     */
    public final boolean getBooleanStar3Branch2() {
        if (!FeatureFlags.isEnabled()) return booleanStar3Branch2Default;
        CachedValue v = booleanStar3Branch2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-2$branch-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar3Branch2Default);
            booleanStar3Branch2Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 3 while off. A stored Float 3.5f truncates to 3.
     */
    public final int getIntStar3Branch2() {
        if (!FeatureFlags.isEnabled()) return intStar3Branch2Default;
        CachedValue v = intStar3Branch2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-2$branch-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar3Branch2Default);
            intStar3Branch2Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch3 of star 3 (k = 3 >= 3) returns 1.0F while off; it is the first branch of this block
     * set to 1.0F.
     */
    public final float getFloatStar3Branch3() {
        if (!FeatureFlags.isEnabled()) return floatStar3Branch3Default;
        CachedValue v = floatStar3Branch3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-2$branch-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar3Branch3Default);
            floatStar3Branch3Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. The first flag-on call passes booleanStar3Branch3Default to lookup
     * along with the key.
     */
    public final boolean getBooleanStar3Branch3() {
        if (!FeatureFlags.isEnabled()) return booleanStar3Branch3Default;
        CachedValue v = booleanStar3Branch3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-2$branch-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar3Branch3Default);
            booleanStar3Branch3Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 3 while off. A stored Long 8589934595 (2 * 2^32 + 3) keeps its low 32 bits and
     * returns 3.
     */
    public final int getIntStar3Branch3() {
        if (!FeatureFlags.isEnabled()) return intStar3Branch3Default;
        CachedValue v = intStar3Branch3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-2$branch-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar3Branch3Default);
            intStar3Branch3Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off (k = 4 >= 3). A stored Double 0.75 returns 0.75f exactly.
     */
    public final float getFloatStar3Branch4() {
        if (!FeatureFlags.isEnabled()) return floatStar3Branch4Default;
        CachedValue v = floatStar3Branch4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-2$branch-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar3Branch4Default);
            floatStar3Branch4Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. Reading the cache into a local first means a concurrent store to the
     * field cannot change which CachedValue this call unwraps.
     */
    public final boolean getBooleanStar3Branch4() {
        if (!FeatureFlags.isEnabled()) return booleanStar3Branch4Default;
        CachedValue v = booleanStar3Branch4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-2$branch-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar3Branch4Default);
            booleanStar3Branch4Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 3 while off. A stored Double 3e9 exceeds the int range and saturates to 2147483647.
     */
    public final int getIntStar3Branch4() {
        if (!FeatureFlags.isEnabled()) return intStar3Branch4Default;
        CachedValue v = intStar3Branch4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-2$branch-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar3Branch4Default);
            intStar3Branch4Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off (k = 5 >= 3). A stored Integer 2 returns 2.0f.
     */
    public final float getFloatStar3Branch5() {
        if (!FeatureFlags.isEnabled()) return floatStar3Branch5Default;
        CachedValue v = floatStar3Branch5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-2$branch-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar3Branch5Default);
            floatStar3Branch5Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. Once cached, later flag-on calls make no further lookup for this
     * key.
     */
    public final boolean getBooleanStar3Branch5() {
        if (!FeatureFlags.isEnabled()) return booleanStar3Branch5Default;
        CachedValue v = booleanStar3Branch5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-2$branch-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar3Branch5Default);
            booleanStar3Branch5Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 3 while off; every int default of the third star is 3.
     */
    public final int getIntStar3Branch5() {
        if (!FeatureFlags.isEnabled()) return intStar3Branch5Default;
        CachedValue v = intStar3Branch5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-2$branch-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar3Branch5Default);
            intStar3Branch5Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off. A stored Double -1e40 converts to Float.NEGATIVE_INFINITY.
     */
    public final float getFloatStar3Else() {
        if (!FeatureFlags.isEnabled()) return floatStar3ElseDefault;
        CachedValue v = floatStar3ElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-2$else$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar3ElseDefault);
            floatStar3ElseCache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. A stored Boolean.FALSE returns false while on.
     */
    public final boolean getBooleanStar3Else() {
        if (!FeatureFlags.isEnabled()) return booleanStar3ElseDefault;
        CachedValue v = booleanStar3ElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-2$else$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar3ElseDefault);
            booleanStar3ElseCache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 3 while off. A stored Float -3.2f truncates to -3.
     */
    public final int getIntStar3Else() {
        if (!FeatureFlags.isEnabled()) return intStar3ElseDefault;
        CachedValue v = intStar3ElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-2$else$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar3ElseDefault);
            intStar3ElseCache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    // ---- fourth star ----

    public final float getFloatStar4() {
        // Fourth star base float: returns 0.0f while off. The first flag-on call stores its
        // CachedValue in floatStar4Cache.
        if (!FeatureFlags.isEnabled()) return floatStar4Default;
        CachedValue v = floatStar4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-3$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar4Default);
            floatStar4Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    public final boolean getBooleanStar4() {
        // Returns false while off; the base boolean is the only false default in the fourth star
        // block.
        if (!FeatureFlags.isEnabled()) return booleanStar4Default;
        CachedValue v = booleanStar4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-3$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar4Default);
            booleanStar4Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    public final int getIntStar4() {
        // Returns 4 while off. A stored Double 4.01 truncates to 4.
        if (!FeatureFlags.isEnabled()) return intStar4Default;
        CachedValue v = intStar4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-3$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar4Default);
            intStar4Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch0 of star 4 (k = 0 < 4) returns 0.0f while off.
     */
    public final float getFloatStar4Branch0() {
        if (!FeatureFlags.isEnabled()) return floatStar4Branch0Default;
        CachedValue v = floatStar4Branch0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-3$branch$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar4Branch0Default);
            floatStar4Branch0Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. A stored Number throws ClassCastException at the Boolean cast.
     */
    public final boolean getBooleanStar4Branch0() {
        if (!FeatureFlags.isEnabled()) return booleanStar4Branch0Default;
        CachedValue v = booleanStar4Branch0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-3$branch$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar4Branch0Default);
            booleanStar4Branch0Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 4 while off. A stored Integer 4 passes through unchanged.
     */
    public final int getIntStar4Branch0() {
        if (!FeatureFlags.isEnabled()) return intStar4Branch0Default;
        CachedValue v = intStar4Branch0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-3$branch$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar4Branch0Default);
            intStar4Branch0Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch1 of star 4 (k = 1 < 4) returns 0.0f while off.
     */
    public final float getFloatStar4Branch1() {
        if (!FeatureFlags.isEnabled()) return floatStar4Branch1Default;
        CachedValue v = floatStar4Branch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-3$branch-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar4Branch1Default);
            floatStar4Branch1Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. The flag-off path never reads booleanStar4Branch1Cache, even if it
     * is already filled.
     */
    public final boolean getBooleanStar4Branch1() {
        if (!FeatureFlags.isEnabled()) return booleanStar4Branch1Default;
        CachedValue v = booleanStar4Branch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-3$branch-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar4Branch1Default);
            booleanStar4Branch1Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 4 while off. A stored Double -4.5 truncates to -4.
     */
    public final int getIntStar4Branch1() {
        if (!FeatureFlags.isEnabled()) return intStar4Branch1Default;
        CachedValue v = intStar4Branch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-3$branch-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar4Branch1Default);
            intStar4Branch1Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch2 of star 4 (k = 2 < 4) returns 0.0f while off.
     */
    public final float getFloatStar4Branch2() {
        if (!FeatureFlags.isEnabled()) return floatStar4Branch2Default;
        CachedValue v = floatStar4Branch2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-3$branch-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar4Branch2Default);
            floatStar4Branch2Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. The key passed to lookup is fixed in the source, so renaming this
     * getter leaves the fetched value unchanged.
     */
    public final boolean getBooleanStar4Branch2() {
        if (!FeatureFlags.isEnabled()) return booleanStar4Branch2Default;
        CachedValue v = booleanStar4Branch2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-3$branch-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar4Branch2Default);
            booleanStar4Branch2Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 4 while off. A stored Long -4294967292 (-2^32 + 4) keeps its low 32 bits and returns
     * 4.
     */
    public final int getIntStar4Branch2() {
        if (!FeatureFlags.isEnabled()) return intStar4Branch2Default;
        CachedValue v = intStar4Branch2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-3$branch-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar4Branch2Default);
            intStar4Branch2Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch3 of star 4 (k = 3 < 4) returns 0.0f while off; it is the last zero-default branch in
     * this block.
     */
    public final float getFloatStar4Branch3() {
        if (!FeatureFlags.isEnabled()) return floatStar4Branch3Default;
        CachedValue v = floatStar4Branch3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-3$branch-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar4Branch3Default);
            floatStar4Branch3Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. A null from getValue() throws NullPointerException on unboxing.
     */
    public final boolean getBooleanStar4Branch3() {
        if (!FeatureFlags.isEnabled()) return booleanStar4Branch3Default;
        CachedValue v = booleanStar4Branch3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-3$branch-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar4Branch3Default);
            booleanStar4Branch3Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 4 while off. A stored Float 0.5f truncates to 0.
     */
    public final int getIntStar4Branch3() {
        if (!FeatureFlags.isEnabled()) return intStar4Branch3Default;
        CachedValue v = intStar4Branch3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-3$branch-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar4Branch3Default);
            intStar4Branch3Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch4 of star 4 (k = 4 >= 4) returns 1.0F while off; it is the first branch of this block
     * set to 1.0F.
     */
    public final float getFloatStar4Branch4() {
        if (!FeatureFlags.isEnabled()) return floatStar4Branch4Default;
        CachedValue v = floatStar4Branch4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-3$branch-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar4Branch4Default);
            floatStar4Branch4Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. If FeatureFlags.lookup throws, booleanStar4Branch4Cache stays null
     * and the next flag-on call repeats the lookup.
     */
    public final boolean getBooleanStar4Branch4() {
        if (!FeatureFlags.isEnabled()) return booleanStar4Branch4Default;
        CachedValue v = booleanStar4Branch4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-3$branch-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar4Branch4Default);
            booleanStar4Branch4Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 4 while off. A stored Double NaN returns 0.
     */
    public final int getIntStar4Branch4() {
        if (!FeatureFlags.isEnabled()) return intStar4Branch4Default;
        CachedValue v = intStar4Branch4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-3$branch-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar4Branch4Default);
            intStar4Branch4Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off (k = 5 >= 4). A stored Long 33554433 (2^25 + 1) rounds to
     * 33554432.0f.
     */
    public final float getFloatStar4Branch5() {
        if (!FeatureFlags.isEnabled()) return floatStar4Branch5Default;
        CachedValue v = floatStar4Branch5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-3$branch-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar4Branch5Default);
            floatStar4Branch5Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. Reassigning booleanStar4Branch5Default changes flag-off results at
     * once, because the field is read on each call.
     */
    public final boolean getBooleanStar4Branch5() {
        if (!FeatureFlags.isEnabled()) return booleanStar4Branch5Default;
        CachedValue v = booleanStar4Branch5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-3$branch-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar4Branch5Default);
            booleanStar4Branch5Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 4 while off; all int defaults of the fourth star are 4.
     */
    public final int getIntStar4Branch5() {
        if (!FeatureFlags.isEnabled()) return intStar4Branch5Default;
        CachedValue v = intStar4Branch5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-3$branch-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar4Branch5Default);
            intStar4Branch5Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off. A stored Double 1.0 returns 1.0f.
     */
    public final float getFloatStar4Else() {
        if (!FeatureFlags.isEnabled()) return floatStar4ElseDefault;
        CachedValue v = floatStar4ElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-3$else$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar4ElseDefault);
            floatStar4ElseCache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. Its cache is separate from Branch5's, so each is fetched on its own
     * first flag-on call.
     */
    public final boolean getBooleanStar4Else() {
        if (!FeatureFlags.isEnabled()) return booleanStar4ElseDefault;
        CachedValue v = booleanStar4ElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-3$else$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar4ElseDefault);
            booleanStar4ElseCache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 4 while off. A stored Double 4e10 saturates to 2147483647.
     */
    public final int getIntStar4Else() {
        if (!FeatureFlags.isEnabled()) return intStar4ElseDefault;
        CachedValue v = intStar4ElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-3$else$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar4ElseDefault);
            intStar4ElseCache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    // ---- fifth star ----

    public final float getFloatStar5() {
        // Fifth star base float: returns 0.0f while off. A stored Double 5.0 returns 5.0f while
        // on.
        if (!FeatureFlags.isEnabled()) return floatStar5Default;
        CachedValue v = floatStar5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-4$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar5Default);
            floatStar5Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    public final boolean getBooleanStar5() {
        // Returns false while off, like every star's base boolean.
        if (!FeatureFlags.isEnabled()) return booleanStar5Default;
        CachedValue v = booleanStar5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-4$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar5Default);
            booleanStar5Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    public final int getIntStar5() {
        // Returns 5 while off. A stored Float 5.9f truncates to 5.
        if (!FeatureFlags.isEnabled()) return intStar5Default;
        CachedValue v = intStar5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-4$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar5Default);
            intStar5Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch0 of star 5 (k = 0 < 5) returns 0.0f while off.
     */
    public final float getFloatStar5Branch0() {
        if (!FeatureFlags.isEnabled()) return floatStar5Branch0Default;
        CachedValue v = floatStar5Branch0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-4$branch$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar5Branch0Default);
            floatStar5Branch0Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. The first flag-on call stores the CachedValue before unwrapping, so
     * a failed unwrap still leaves the cache filled.
     */
    public final boolean getBooleanStar5Branch0() {
        if (!FeatureFlags.isEnabled()) return booleanStar5Branch0Default;
        CachedValue v = booleanStar5Branch0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-4$branch$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar5Branch0Default);
            booleanStar5Branch0Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 5 while off. A stored Long 5 returns 5.
     */
    public final int getIntStar5Branch0() {
        if (!FeatureFlags.isEnabled()) return intStar5Branch0Default;
        CachedValue v = intStar5Branch0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-4$branch$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar5Branch0Default);
            intStar5Branch0Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch1 of star 5 (k = 1 < 5) returns 0.0f while off.
     */
    public final float getFloatStar5Branch1() {
        if (!FeatureFlags.isEnabled()) return floatStar5Branch1Default;
        CachedValue v = floatStar5Branch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-4$branch-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar5Branch1Default);
            floatStar5Branch1Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. A stored String "false" throws ClassCastException rather than
     * returning false.
     */
    public final boolean getBooleanStar5Branch1() {
        if (!FeatureFlags.isEnabled()) return booleanStar5Branch1Default;
        CachedValue v = booleanStar5Branch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-4$branch-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar5Branch1Default);
            booleanStar5Branch1Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 5 while off. A stored Double -0.1 truncates to 0.
     */
    public final int getIntStar5Branch1() {
        if (!FeatureFlags.isEnabled()) return intStar5Branch1Default;
        CachedValue v = intStar5Branch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-4$branch-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar5Branch1Default);
            intStar5Branch1Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch2 of star 5 (k = 2 < 5) returns 0.0f while off.
     */
    public final float getFloatStar5Branch2() {
        if (!FeatureFlags.isEnabled()) return floatStar5Branch2Default;
        CachedValue v = floatStar5Branch2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-4$branch-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar5Branch2Default);
            floatStar5Branch2Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. Its CachedValue is looked up under its own key and kept in
     * booleanStar5Branch2Cache only.
     */
    public final boolean getBooleanStar5Branch2() {
        if (!FeatureFlags.isEnabled()) return booleanStar5Branch2Default;
        CachedValue v = booleanStar5Branch2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-4$branch-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar5Branch2Default);
            booleanStar5Branch2Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 5 while off. A stored Long 4294967301 (2^32 + 5) keeps its low 32 bits and returns
     * 5.
     */
    public final int getIntStar5Branch2() {
        if (!FeatureFlags.isEnabled()) return intStar5Branch2Default;
        CachedValue v = intStar5Branch2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-4$branch-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar5Branch2Default);
            intStar5Branch2Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch3 of star 5 (k = 3 < 5) returns 0.0f while off.
     */
    public final float getFloatStar5Branch3() {
        if (!FeatureFlags.isEnabled()) return floatStar5Branch3Default;
        CachedValue v = floatStar5Branch3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-4$branch-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar5Branch3Default);
            floatStar5Branch3Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. The default passed on the first flag-on call is whatever
     * booleanStar5Branch3Default holds at that moment.
     */
    public final boolean getBooleanStar5Branch3() {
        if (!FeatureFlags.isEnabled()) return booleanStar5Branch3Default;
        CachedValue v = booleanStar5Branch3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-4$branch-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar5Branch3Default);
            booleanStar5Branch3Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 5 while off. A stored Float -5.5f truncates to -5.
     */
    public final int getIntStar5Branch3() {
        if (!FeatureFlags.isEnabled()) return intStar5Branch3Default;
        CachedValue v = intStar5Branch3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-4$branch-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar5Branch3Default);
            intStar5Branch3Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch4 of star 5 (k = 4 < 5) returns 0.0f while off; star 5 has the most zero-default
     * branches of any block, five in all.
     */
    public final float getFloatStar5Branch4() {
        if (!FeatureFlags.isEnabled()) return floatStar5Branch4Default;
        CachedValue v = floatStar5Branch4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-4$branch-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar5Branch4Default);
            floatStar5Branch4Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. The flag is tested on every call before the cache, so no cached
     * value is returned while it is off.
     */
    public final boolean getBooleanStar5Branch4() {
        if (!FeatureFlags.isEnabled()) return booleanStar5Branch4Default;
        CachedValue v = booleanStar5Branch4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-4$branch-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar5Branch4Default);
            booleanStar5Branch4Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 5 while off. A stored Double -3e9 saturates to -2147483648.
     */
    public final int getIntStar5Branch4() {
        if (!FeatureFlags.isEnabled()) return intStar5Branch4Default;
        CachedValue v = intStar5Branch4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-4$branch-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar5Branch4Default);
            intStar5Branch4Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Branch5 of star 5 (k = 5 >= 5) returns 1.0F while off; it is the only numbered branch of
     * this block set to 1.0F.
     */
    public final float getFloatStar5Branch5() {
        if (!FeatureFlags.isEnabled()) return floatStar5Branch5Default;
        CachedValue v = floatStar5Branch5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-4$branch-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar5Branch5Default);
            floatStar5Branch5Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. A stored Boolean.TRUE returns true.
     */
    public final boolean getBooleanStar5Branch5() {
        if (!FeatureFlags.isEnabled()) return booleanStar5Branch5Default;
        CachedValue v = booleanStar5Branch5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-4$branch-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar5Branch5Default);
            booleanStar5Branch5Cache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 5 while off. A stored Integer -5 passes through unchanged.
     */
    public final int getIntStar5Branch5() {
        if (!FeatureFlags.isEnabled()) return intStar5Branch5Default;
        CachedValue v = intStar5Branch5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-4$branch-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar5Branch5Default);
            intStar5Branch5Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Returns 1.0F while off, the same as the fifth star's Branch5 float. A stored Double 2.5
     * returns 2.5f.
     */
    public final float getFloatStar5Else() {
        if (!FeatureFlags.isEnabled()) return floatStar5ElseDefault;
        CachedValue v = floatStar5ElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-0$call-StarRatingComponent-4$else$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", floatStar5ElseDefault);
            floatStar5ElseCache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    /**
     * Returns true while off. Once filled, booleanStar5ElseCache is never cleared by this class.
     */
    public final boolean getBooleanStar5Else() {
        if (!FeatureFlags.isEnabled()) return booleanStar5ElseDefault;
        CachedValue v = booleanStar5ElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$arg-1$call-StarRatingComponent-4$else$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", booleanStar5ElseDefault);
            booleanStar5ElseCache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Returns 5 while off; every int default of the fifth star is 5.
     */
    public final int getIntStar5Else() {
        if (!FeatureFlags.isEnabled()) return intStar5ElseDefault;
        CachedValue v = intStar5ElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-2$call-StarRatingComponent-4$else$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intStar5ElseDefault);
            intStar5ElseCache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    // ---- rating comparisons ----

    public final int getIntEquals0() {
        // First comparison value: returns 0 while off, because intEquals0Default has no
        // initializer. While on, the stored value is narrowed with intValue, so a Double 0.7
        // returns 0.
        if (!FeatureFlags.isEnabled()) return intEquals0Default;
        CachedValue v = intEquals0Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-1$call-EQEQ$cond$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intEquals0Default);
            intEquals0Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    public final int getIntEquals1() {
        // Returns 1 while off. Its cache is separate from the star blocks' int caches, even though
        // intStar1Default also holds 1.
        if (!FeatureFlags.isEnabled()) return intEquals1Default;
        CachedValue v = intEquals1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-1$call-EQEQ$cond-1$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intEquals1Default);
            intEquals1Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    public final int getIntEquals2() {
        // Returns 2 while off. A stored Long 2 returns 2.
        if (!FeatureFlags.isEnabled()) return intEquals2Default;
        CachedValue v = intEquals2Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-1$call-EQEQ$cond-2$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intEquals2Default);
            intEquals2Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    public final int getIntEquals3() {
        // Returns 3 while off. A stored Float 3.0f returns 3.
        if (!FeatureFlags.isEnabled()) return intEquals3Default;
        CachedValue v = intEquals3Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-1$call-EQEQ$cond-3$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intEquals3Default);
            intEquals3Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    public final int getIntEquals4() {
        // Returns 4 while off. A stored Double 4.9 truncates to 4, so a caller comparing against 5
        // would not match.
        if (!FeatureFlags.isEnabled()) return intEquals4Default;
        CachedValue v = intEquals4Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-1$call-EQEQ$cond-4$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intEquals4Default);
            intEquals4Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    public final int getIntEquals5() {
        // Returns 5 while off. A stored Long 4294967301 keeps its low 32 bits and returns 5.
        if (!FeatureFlags.isEnabled()) return intEquals5Default;
        CachedValue v = intEquals5Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Int$arg-1$call-EQEQ$cond-5$when$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Box$fun-StarRatingBarComponent", intEquals5Default);
            intEquals5Cache = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    // ---- single star component ----

    public final boolean getBooleanCanClick() {
        // Single-star boolean: returns false while off, because booleanCanClickDefault has no
        // initializer. While on, the stored value must be a Boolean, or the cast throws
        // ClassCastException.
        if (!FeatureFlags.isEnabled()) return booleanCanClickDefault;
        CachedValue v = booleanCanClickCache;
        if (v == null) {
            v = FeatureFlags.lookup("Boolean$param-canClick$fun-StarRatingComponent", booleanCanClickDefault);
            booleanCanClickCache = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    public final float getFloatColumnEquals() {
        // Returns 1.0F while off. A stored Integer 1 converts to 1.0f, so a caller testing float
        // equality against 1.0f would still match it.
        if (!FeatureFlags.isEnabled()) return floatColumnEqualsDefault;
        CachedValue v = floatColumnEqualsCache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-1$call-ieee754equals$cond$when$fun-$anonymous$$arg-3$call-Column$fun-StarRatingComponent", floatColumnEqualsDefault);
            floatColumnEqualsCache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    public final float getFloatEquals1() {
        // Returns 0.0f while off. A stored Integer 0 converts to 0.0f, and a stored Double -0.0
        // converts to -0.0f.
        if (!FeatureFlags.isEnabled()) return floatEquals1Default;
        CachedValue v = floatEquals1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("Float$arg-1$call-ieee754equals$cond-1$when$fun-$anonymous$$arg-3$call-Column$fun-StarRatingComponent", floatEquals1Default);
            floatEquals1Cache = v;
        }
        return ((Number) v.getValue()).floatValue();
    }

    public final String getStringImageBranch() {
        // Returns the String held by stringImageBranchDefault while off. While on, getValue() is
        // cast to String with no conversion: a null passes through as null, and a non-String
        // throws ClassCastException.
        if (!FeatureFlags.isEnabled()) return stringImageBranchDefault;
        CachedValue v = stringImageBranchCache;
        if (v == null) {
            v = FeatureFlags.lookup("String$arg-1$call-Image$branch$when$fun-$anonymous$$arg-3$call-Column$fun-StarRatingComponent", stringImageBranchDefault);
            stringImageBranchCache = v;
        }
        return (String) v.getValue();
    }

    public final String getStringImageBranch1() {
        // Same steps as getStringImageBranch, with its own key and cache, so the two can hold
        // different strings once fetched.
        if (!FeatureFlags.isEnabled()) return stringImageBranch1Default;
        CachedValue v = stringImageBranch1Cache;
        if (v == null) {
            v = FeatureFlags.lookup("String$arg-1$call-Image$branch-1$when$fun-$anonymous$$arg-3$call-Column$fun-StarRatingComponent", stringImageBranch1Default);
            stringImageBranch1Cache = v;
        }
        return (String) v.getValue();
    }

    public final String getStringImageElse() {
        // The else case of the String values. With the flag off, reassigning
        // stringImageElseDefault changes the result at once; with it on, the first fetched
        // CachedValue is reused.
        if (!FeatureFlags.isEnabled()) return stringImageElseDefault;
        CachedValue v = stringImageElseCache;
        if (v == null) {
            v = FeatureFlags.lookup("String$arg-1$call-Image$else$when$fun-$anonymous$$arg-3$call-Column$fun-StarRatingComponent", stringImageElseDefault);
            stringImageElseCache = v;
        }
        return (String) v.getValue();
    }
}
