/*
 * Holds the settings for one dialog, copied once from a fluent builder. Chained setters on the
 * builder record the context, texts, icon, cancel flag, listener and a style number. Its
 * no-argument vv() passes the builder to the private constructor, which reads the values through
 * static accessors. The resulting object's fields are public and mutable, and callbacks go through
 * the three-method m_2 interface.
 */
package com.ss.android.download.api.model;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Dialog settings, filled in from a {@link vv} builder. */
public class m {

    public View wv;
    public Context vv_4;
    public String m_3;
    public String p;
    public String i;
    public String o;
    /**
     * The true default never survives construction: the constructor copies the builder's
     * cancelable, which stays false unless vv(true) was called.
     */
    public boolean u = true;
    public int k;

    public Drawable n;
    public m_2 qv;

    /**
     * Only the builder's vv() calls this. Texts map as m_3 title, p confirm, i message and o
     * cancel. wv has no builder setter, so it is only set if builder.vv was assigned directly.
     */
    private m(vv builder) {
        this.vv_4 = vv.vv(builder);
        this.m_3 = vv.m(builder);
        this.p = vv.p(builder);
        this.i = vv.i(builder);
        this.o = vv.o(builder);
        this.u = vv.u(builder);
        this.n = vv.n(builder);
        this.qv = vv.qv(builder);
        this.wv = builder.vv;
        this.k = builder.m;
    }

    /** Callbacks that receive the dialog. */
    public interface m_2 {

        void m(DialogInterface dialog);

        void p(DialogInterface dialog);

        void vv(DialogInterface dialog);
    }

    public static final class vv {

        private Context context;
        private String title;
        private String confirmText;
        private String message;
        private String cancelText;
        private boolean cancelable;
        private Drawable icon;
        private m_2 listener;
        public View vv;
        public int m;

        public vv(Context context) {
            this.context = context;
        }

        public vv i(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * The names cross here: this m sets the confirm text while the static m(builder) reads the
         * title; likewise p sets the message and i sets the cancel text.
         */
        public vv m(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public vv p(String message) {
            this.message = message;
            return this;
        }

        public vv vv(int style) {
            this.m = style;
            return this;
        }

        public vv vv(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public vv vv(m_2 listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Because vv is overloaded for String, Drawable and m_2, a bare null argument does not
         * compile and needs a cast.
         */
        public vv vv(String title) {
            this.title = title;
            return this;
        }

        public vv vv(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new m from the current builder values,
         * sharing the same context, view and listener references.
         */
        public m vv() {
            return new m(this);
        }

        public static boolean u(vv builder) {
            return builder.cancelable;
        }

        public static Context vv(vv builder) {
            return builder.context;
        }

        public static String m(vv builder) {
            return builder.title;
        }

        public static String p(vv builder) {
            return builder.confirmText;
        }

        public static String i(vv builder) {
            return builder.message;
        }

        public static String o(vv builder) {
            return builder.cancelText;
        }

        public static Drawable n(vv builder) {
            return builder.icon;
        }

        public static m_2 qv(vv builder) {
            return builder.listener;
        }
    }
}
