/*
 * Stands in for the mod loader and the game loop. It reads the @Mod annotation of AutoMLGLegacy,
 * builds the mod through its public no-argument constructor and passes a new
 * FMLInitializationEvent to each @Mod.EventHandler method. It then plays out one fall over a 5x5
 * floor at y 0, starting from height args[0] (default 20) and pitch args[1] (default 90) with a
 * water bucket in hand. Each tick posts a START tick, moves the player, posts an END tick and
 * prints any change of held item.
 */
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import velnetra.legacy.AutoMLGLegacy;

/** Does the mod loader's and the game loop's part: loads the mod and plays a fall. */
public class FallExample {
    public static void main(String[] args) throws Exception {
        double height = args.length > 0 ? Double.parseDouble(args[0]) : 20;
        float pitch = args.length > 1 ? Float.parseFloat(args[1]) : 90;

        Minecraft client = new Minecraft();
        Mod mod = AutoMLGLegacy.class.getAnnotation(Mod.class);
        System.out.println("Loading " + mod.modid() + " (" + mod.name() + " " + mod.version() + ")");
        Object instance = AutoMLGLegacy.class.getConstructor().newInstance();
        for (Method method : AutoMLGLegacy.class.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                method.invoke(instance, new FMLInitializationEvent());
            }
        }

        client.field_71441_e = new WorldClient();
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                client.field_71441_e.solidBlocks.add(new BlockPos(x, 0, z));
            }
        }
        EntityPlayerSP player = new EntityPlayerSP();
        player.field_70165_t = 0.5;
        // The floor block at y 0 has its top at y 1, so the feet start height blocks above that
        // top.
        player.field_70163_u = 1 + height;
        player.field_70161_v = 0.5;
        player.field_70125_A = pitch;
        player.heldStack = new ItemStack(Items.field_151131_as);
        client.field_71439_g = player;
        client.field_71442_b = new PlayerControllerMP();

        double motionY = 0;
        Item held = Items.field_151131_as;
        // landedTicks counts only ticks that begin on the ground, so five ground ticks follow the
        // landing tick before the loop ends.
        for (int tick = 1, landedTicks = 0; landedTicks < 5; tick++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            if (!player.field_70122_E) {
                // Moves by last tick's speed, then applies gravity 0.08 and drag 0.98. Tick 1
                // leaves y as it is and sets motionY to -0.0784. Tick 2 drops 0.0784 and sets
                // (-0.0784 - 0.08) * 0.98 = -0.155232. y is clamped to 1, the floor's top.
                double y = Math.max(1, player.field_70163_u + motionY);
                motionY = (motionY - 0.08) * 0.98;
                // Fall distance grows by each tick's drop and is cleared on landing.
                player.field_70143_R += player.field_70163_u - y;
                player.field_70163_u = y;
                if (y == 1) {
                    System.out.println("tick " + tick + ": landed");
                    player.field_70122_E = true;
                    player.field_70143_R = 0;
                }
            } else {
                landedTicks++;
            }
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            Item now = player.heldStack.func_77973_b();
            if (now != held) {
                System.out.printf("tick %d: y=%.2f, %s in hand%n", tick, player.field_70163_u,
                        now == Items.field_151131_as ? "water bucket" : "empty bucket");
                held = now;
            }
        }
    }
}
