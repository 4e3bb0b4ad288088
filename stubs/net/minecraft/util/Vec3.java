// Stand-in for the game (not served here).
package net.minecraft.util;

/**
 * Offers only construction, subtraction by components and squared distance; the game's class also
 * has vector addition, normalizing, and dot and cross products.
 */
public class Vec3 {
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3(double x, double y, double z) {
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }

    public Vec3 func_178786_a(double x, double y, double z) {
        return new Vec3(field_72450_a - x, field_72448_b - y, field_72449_c - z);
    }

    public double func_72436_e(Vec3 other) {
        double dx = other.field_72450_a - field_72450_a;
        double dy = other.field_72448_b - field_72448_b;
        double dz = other.field_72449_c - field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }
}
