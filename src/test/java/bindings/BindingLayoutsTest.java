package bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.renlaria.cyvomex.foxsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every binding of app.ui.binding and app.binding that is in the build binds the layout written
 * for it: each layout names its bindings in its first comment (adapters' layouts are listed
 * below); the layout is inflated and handed
 * to the binding's bind(View) (a data binding's constructor), and a binding that has
 * inflate(LayoutInflater) inflates its own layout. A missing view, one of the wrong class or a
 * view field left unbound (a data binding's slot whose view has no id or tag) fails.
 * Each layout is then laid out in the program's window (Robolectric's 320x470 dp, mdpi) and written to
 * target/layouts/NAME.png. Fails, among its shown views: two text views (buttons and fields included) that
 * overlap; a control (a clickable view, a field, a check box, radio or switch, a button, an image with an id)
 * without a size or cut to none by its parents; an image with an id and no picture; a button or clickable
 * text without a word; a field without a hint or a label beside it; a box without a word or a label beside it;
 * a control that lies outside the window and in no view that scrolls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BindingLayoutsTest {

    private static final Pattern BOUND_BY = Pattern.compile("<!-- Views looked up by (.+?)\\. -->");

    /** Layouts that adapters inflate and bind, written with the adapters rather than with their bindings. */
    private static final Map<String, String> ADAPTER_LAYOUTS = new TreeMap<>();
    static {
        ADAPTER_LAYOUTS.put("filter_item", "app.ui.binding.FilterItemBinding");
        ADAPTER_LAYOUTS.put("item_member", "app.ui.binding.ItemMemberBinding");
        ADAPTER_LAYOUTS.put("item_status", "app.ui.binding.ItemStatusBinding");
        ADAPTER_LAYOUTS.put("item_spinner", "app.ui.binding.SpinnerItemBinding");
        ADAPTER_LAYOUTS.put("list_item_service", "app.ui.binding.ServiceRowBinding");
        ADAPTER_LAYOUTS.put("text_item", "app.ui.binding.TextItemBinding");
        ADAPTER_LAYOUTS.put("y", "app.ui.binding.SupportItemBinding");
    }

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        Set<String> bound = new TreeSet<>();
        Map<String, String> boundBy = new TreeMap<>(ADAPTER_LAYOUTS);
        for (File layout : new File("src/main/res/layout").listFiles()) {
            Matcher m = BOUND_BY.matcher(new String(Files.readAllBytes(layout.toPath()), "UTF-8"));
            if (m.find()) {
                boundBy.put(layout.getName().replace(".xml", ""), m.group(1));
            }
        }
        new File("target/layouts").mkdirs();
        for (Map.Entry<String, String> entry : boundBy.entrySet()) {
            String name = entry.getKey();
            int id = R.layout.class.getField(name).getInt(null);
            try {
                failures.addAll(readable(name, inflater.inflate(id, new FrameLayout(context), false)));
            } catch (Exception e) {
                failures.add(name + ": " + e);
            }
            for (String binding : entry.getValue().split(", ")) {
                Class<?> type = bindingClass(binding);
                if (type == null) {
                    continue; // left out of the build (build/excluded.txt says why)
                }
                try {
                    View root = inflater.inflate(id, new FrameLayout(context), false);
                    Object result;
                    if (ViewDataBinding.class.isAssignableFrom(type)) {
                        result = type.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
                        check(((ViewDataBinding) result).getRoot() == root, "root is not the inflated view");
                    } else {
                        result = type.getMethod("bind", View.class).invoke(null, root);
                        check(((ViewBinding) result).getRoot() == root, "root is not the inflated view");
                    }
                    for (Field field : type.getFields()) {
                        boolean view = View.class.isAssignableFrom(field.getType()) || ViewBinding.class.isAssignableFrom(field.getType());
                        if (view && !Modifier.isStatic(field.getModifiers())) {
                            check(field.get(result) != null, field.getName() + " is not bound");
                        }
                    }
                    Method inflate = inflateMethod(type);
                    if (inflate != null) {
                        ViewBinding own = (ViewBinding) inflate.invoke(null, inflater);
                        check(own.getRoot().getClass() == root.getClass(), "inflate() inflates another layout");
                    }
                    bound.add(type.getName());
                } catch (InvocationTargetException e) {
                    failures.add(binding + " / " + name + ": " + e.getCause());
                } catch (Exception | AssertionError e) {
                    failures.add(binding + " / " + name + ": " + e);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        for (String pkg : new String[] {"app/ui/binding", "app/binding"}) {
            for (File source : new File("src/main/java/" + pkg).listFiles()) {
                Class<?> type = bindingClass(pkg.replace('/', '.') + "." + source.getName().replace(".java", ""));
                if (type != null && !Modifier.isAbstract(type.getModifiers()) && hasBinder(type)) {
                    assertTrue(type.getName() + " has no layout", bound.contains(type.getName()));
                }
            }
        }
        assertTrue("no binding was bound", bound.size() > 100);
    }

    @Test
    public void walletBindingHoldsAmountAndInfoUnderTheirOwnIds() {
        app.ui.binding.WalletInfoBinding wallet = app.ui.binding.WalletInfoBinding.inflate(LayoutInflater.from(context), null, false);
        assertEquals(R.id.amountView, wallet.amountView.getId());
        assertEquals(R.id.infoView, wallet.infoView.getId());
    }

    /** Lays the layout out in the program's window, writes its picture and says what can't be read or reached. */
    private List<String> readable(String name, View root) throws Exception {
        FrameLayout screen = new FrameLayout(context);
        screen.addView(root);
        screen.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, WIDTH, HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/layouts/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<TextView> texts = new ArrayList<>();
        List<View> clickables = new ArrayList<>();
        collectShown(root, texts, clickables);
        List<String> problems = new ArrayList<>();
        for (View view : clickables) {
            Rect box = box(view, screen);
            Rect seen = new Rect(box);
            View scroller = null;
            for (View v = (View) view.getParent(); v != screen && scroller == null; v = (View) v.getParent()) {
                scroller = scrolls(v) ? v : null; // what lies past a view that scrolls can be scrolled to
                if (scroller == null && !seen.intersect(box(v, screen))) {
                    seen.setEmpty();
                }
            }
            boolean scrolls = scroller != null;
            if (scrolls && !Rect.intersects(box(scroller, screen), new Rect(0, 0, WIDTH, HEIGHT))) {
                problems.add(name + ": control " + idName(view) + " scrolls in a view outside the window");
            } else if (seen.isEmpty()) {
                problems.add(name + ": control " + idName(view) + " is " + view.getWidth() + "x" + view.getHeight() + (box.isEmpty() ? "" : ", cut to none by its parents"));
            } else if (!scrolls && !new Rect(0, 0, WIDTH, HEIGHT).contains(box)) {
                problems.add(name + ": control " + idName(view) + " at " + box.toShortString() + " lies outside the window and scrolls in nothing");
            }
            if (view instanceof ImageView && ((ImageView) view).getDrawable() == null) {
                problems.add(name + ": image " + idName(view) + " has no picture");
            } else if (view instanceof EditText) {
                if (blank(((TextView) view).getHint()) && !labelled(view)) {
                    problems.add(name + ": field " + idName(view) + " has no hint or label");
                }
            } else if (view instanceof CompoundButton && view != root && ((ViewGroup) view.getParent()).getChildCount() > 1 // a row that is one box gets its word from its adapter
                    && blank(((TextView) view).getText()) && !labelled(view)) {
                problems.add(name + ": box " + idName(view) + " has no word or label");
            } else if (view instanceof TextView && !(view instanceof CompoundButton) && (view instanceof Button || view.isClickable())
                    && blank(((TextView) view).getText()) && blank(((TextView) view).getHint())) {
                problems.add(name + ": button " + idName(view) + " has no word");
            }
        }
        List<Rect> boxes = new ArrayList<>();
        for (TextView text : texts) {
            Rect box = box(text, screen); // what of it its parents show: a text scrolled out of its scroll view overlaps nothing
            for (View v = (View) text.getParent(); v != screen; v = (View) v.getParent()) {
                if (!box.intersect(box(v, screen))) {
                    box.setEmpty();
                }
            }
            for (int i = 0; i < boxes.size(); i++) {
                if (!box.isEmpty() && Rect.intersects(box, boxes.get(i))) {
                    problems.add(name + ": " + idName(text) + " overlaps " + idName(texts.get(i)) + " at " + box.toShortString());
                }
            }
            boxes.add(box);
        }
        return problems;
    }

    private static final int WIDTH = 320;
    private static final int HEIGHT = 470;

    /** A view's box in the window, where its parents' scrolling puts it. */
    private static Rect box(View view, View screen) {
        Rect box = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View v = view; v != screen; v = (View) v.getParent()) {
            box.offset(v.getLeft() - ((View) v.getParent()).getScrollX(), v.getTop() - ((View) v.getParent()).getScrollY());
        }
        return box;
    }

    private static boolean scrolls(View view) {
        return view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof AdapterView || view instanceof RecyclerView || view instanceof ViewPager;
    }

    private static boolean blank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /**
     * A field or box with a word beside it: a shown text of its parent (for a box, also one that the code fills,
     * as a row's name), its text input layout's hint, or its description (a hidden input under drawn boxes).
     */
    private static boolean labelled(View view) {
        if (!blank(view.getContentDescription())) {
            return true;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent instanceof FrameLayout && parent.getParent() instanceof TextInputLayout) {
            return !blank(((TextInputLayout) parent.getParent()).getHint());
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child != view && child instanceof TextView && !(child instanceof EditText) && child.getVisibility() == View.VISIBLE
                    && (!blank(((TextView) child).getText()) || view instanceof CompoundButton && child.getId() != View.NO_ID)) {
                return true;
            }
        }
        return false;
    }

    /** Shown text views, and shown controls: clickable views, fields, boxes, buttons and images with an id. */
    private static void collectShown(View view, List<TextView> texts, List<View> clickables) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // a list is clickable for its rows, which come with its data
        if (!(view instanceof AdapterView) && (view.isClickable() || view instanceof EditText || view instanceof CompoundButton
                || view instanceof Button || (view instanceof ImageView && view.getId() != View.NO_ID))) {
            clickables.add(view);
        }
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShown(((ViewGroup) view).getChildAt(i), texts, clickables);
            }
        }
    }

    private String idName(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : context.getResources().getResourceEntryName(view.getId());
    }

    private static Class<?> bindingClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static boolean hasBinder(Class<?> type) {
        try {
            if (ViewDataBinding.class.isAssignableFrom(type)) {
                type.getConstructor(DataBindingComponent.class, View.class);
            } else {
                type.getMethod("bind", View.class);
            }
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private static Method inflateMethod(Class<?> type) {
        try {
            Method m = type.getMethod("inflate", LayoutInflater.class);
            return Modifier.isStatic(m.getModifiers()) && ViewBinding.class.isAssignableFrom(m.getReturnType()) ? m : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static void check(boolean ok, String what) {
        if (!ok) {
            throw new AssertionError(what);
        }
    }
}
