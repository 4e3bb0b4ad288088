// Stand-in for the game (not served here).
package net.minecraft.util;

public class MovingObjectPosition {
    /**
     * Always BLOCK here; the game's type can also be MISS or ENTITY.
     */
    public final MovingObjectType field_72313_a = MovingObjectType.BLOCK;
    private final BlockPos blockPos;

    public MovingObjectPosition(BlockPos blockPos) {
        this.blockPos = blockPos;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }

    public enum MovingObjectType {
        BLOCK
    }
}
