/*
 * Client-only mod entry point. At initialization it builds one MouseSimulator around the game
 * client, hands it to the water-bucket feature, and registers itself on the Forge event bus so
 * that the feature runs once per client tick.
 */
package velnetra.legacy;

import velnetra.legacy.feature.LegacyMLGWaterFeature;
import velnetra.legacy.input.MouseSimulator;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(
        modid = AutoMLGLegacy.MOD_ID,
        name = "Quick MLG",
        version = AutoMLGLegacy.VERSION,
        clientSideOnly = true,
        acceptedMinecraftVersions = "[1.8.9]"
)
public final class AutoMLGLegacy {
    public static final String MOD_ID = "automlg";
    public static final String VERSION = "1.0.2";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    /**
     * This stays null until init runs, and the tick handler checks it, so ticks that arrive
     * earlier do nothing.
     */
    private LegacyMLGWaterFeature mlgWaterFeature;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        Minecraft client = Minecraft.func_71410_x();
        MouseSimulator mouseSimulator = new MouseSimulator(client);
        mlgWaterFeature = new LegacyMLGWaterFeature(mouseSimulator);
        MinecraftForge.EVENT_BUS.register(this);
        LOGGER.info("Quick MLG Forge 1.8.9 initialized");
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in both the START and END phases, so filtering to END runs the feature
        // exactly once per tick.
        if (event.phase != TickEvent.Phase.END || mlgWaterFeature == null) {
            return;
        }

        mlgWaterFeature.onTick(Minecraft.func_71410_x());
    }
}
