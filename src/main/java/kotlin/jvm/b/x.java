/*
 * Mutable, serializable boxes, each holding one public field a of type int, float, double, long,
 * boolean or a generic T, so that all code sharing an instance reads and writes the same value.
 * Each toString returns String.valueOf of that field.
 */
package kotlin.jvm.b;

import java.io.Serializable;

/**
 * Classes to hold references of some types.
 */
public class x {

    public static final class d_2 implements Serializable {
        public int a;

        @Override
        public String toString() {
            return String.valueOf(a);
        }
    }

    public static final class c_2 implements Serializable {
        public float a;

        @Override
        public String toString() {
            return String.valueOf(a);
        }
    }

    public static final class b_2 implements Serializable {
        public double a;

        @Override
        public String toString() {
            return String.valueOf(a);
        }
    }

    public static final class e_2 implements Serializable {
        public long a;

        @Override
        public String toString() {
            return String.valueOf(a);
        }
    }

    public static final class a_2 implements Serializable {
        public boolean a;

        @Override
        public String toString() {
            return String.valueOf(a);
        }
    }

    public static final class f_2<T> implements Serializable {
        public T a;

        @Override
        public String toString() {
            // A null a gives the string "null" instead of throwing an exception.
            return String.valueOf(a);
        }
    }
}
