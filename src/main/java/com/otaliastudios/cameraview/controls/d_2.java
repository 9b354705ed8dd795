package com.otaliastudios.cameraview.controls;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Reads the control values from the given attributes, falling back to each control's default.
 */
public class d_2 {

    public int a;
    public int facing;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;

    /**
     * TypedArray.getInteger returns the given default when an attribute is absent, so every field
     * always holds a value. Only the facing default depends on the context.
     */
    public d_2(Context context, TypedArray array) {
        a = array.getInteger(Re.h_2.N, l_2.DEFAULT.value());
        facing = array.getInteger(Re.h_2.j, Facing.DEFAULT(context).value());
        c = array.getInteger(Re.h_2.l, g_2.DEFAULT.value());
        d = array.getInteger(Re.h_2.w, h_2.DEFAULT.value());
        e = array.getInteger(Re.h_2.h0, n_2.DEFAULT.value());
        f = array.getInteger(Re.h_2.z, j_2.DEFAULT.value());
        g = array.getInteger(Re.h_2.y, i_2.DEFAULT.value());
        h = array.getInteger(Re.h_2.b, a_2.DEFAULT.value());
        i = array.getInteger(Re.h_2.V, m_2.DEFAULT.value());
        j = array.getInteger(Re.h_2.d, b_2.DEFAULT.value());
        k = array.getInteger(Re.h_2.h, e_2.DEFAULT.value());
        l = array.getInteger(Re.h_2.A, k_2.DEFAULT.value());
    }

    /**
     * Getter names do not follow field names: a() reads h, b() reads j, c() reads k and e() reads
     * c. Keep each pair together when renaming or reordering.
     */
    public a_2 a() {
        return a_2.fromValue(h);
    }

    public b_2 b() {
        return b_2.fromValue(j);
    }

    public e_2 c() {
        return e_2.fromValue(k);
    }

    /**
     * Facing.fromValue returns null for any integer other than 0 or 1.
     */
    public Facing getFacing() {
        return Facing.fromValue(facing);
    }

    public g_2 e() {
        return g_2.fromValue(c);
    }

    public h_2 f() {
        return h_2.fromValue(d);
    }

    public i_2 g() {
        return i_2.fromValue(g);
    }

    public j_2 h() {
        return j_2.fromValue(f);
    }

    public k_2 i() {
        return k_2.fromValue(l);
    }

    public l_2 j() {
        return l_2.fromValue(a);
    }

    public m_2 k() {
        return m_2.fromValue(i);
    }

    public n_2 l() {
        return n_2.fromValue(e);
    }
}
