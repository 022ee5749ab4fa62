// Stand-in for Forge's mixin bootstrap: a java agent that applies mixin configs with sponge-mixin.
package standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    private MixinAgent() {}

    /** agentArgs is a mixin config resource on the class path, e.g. bigextras.mixins.json. */
    public static void premain(String agentArgs, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        Mixins.addConfiguration(agentArgs);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // The mixins' synthetic inner classes (an enum switch's map) pass through too, to be made public as in the game.
        String mixinPackage = Mixins.getConfigs().iterator().next().getConfig().getMixinPackage().replace('.', '/');
        inst.addTransformer(new ClassFileTransformer() {
            @Override public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                IMixinTransformer transformer = MixinService.transformer;
                if (name == null || !name.startsWith("net/minecraft/") && !name.startsWith(mixinPackage) || transformer == null) return null;
                try {
                    String dotted = name.replace('/', '.');
                    byte[] result = transformer.transformClassBytes(dotted, dotted, bytes);
                    return result == bytes ? null : result;
                } catch (Throwable t) {
                    // The JVM ignores exceptions thrown by transformers, so a failing mixin must be reported here.
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }
}
