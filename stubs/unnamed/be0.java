// Stand-in for androidx.core.graphics.Insets (a left, b top, c right, d bottom).
package unnamed;

public final class be0 {
    public static final be0 e = new be0(0, 0, 0, 0);
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public be0(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /**
     * Always builds a new object, even for all-zero insets, where androidx's Insets.of returns its
     * shared NONE instance.
     */
    public static be0 d(android.graphics.Insets insets) {
        return new be0(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof be0 && ((be0) other).a == this.a && ((be0) other).b == this.b && ((be0) other).c == this.c && ((be0) other).d == this.d;
    }

    @Override
    public int hashCode() {
        return ((this.a * 31 + this.b) * 31 + this.c) * 31 + this.d;
    }

    @Override
    public String toString() {
        return "Insets{left=" + this.a + ", top=" + this.b + ", right=" + this.c + ", bottom=" + this.d + "}";
    }
}
