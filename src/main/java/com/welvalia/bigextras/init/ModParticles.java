/*
 * Declares three particle types, each queued on the shared particle deferred register only when
 * the Invisible blocks option is on; otherwise its field stays null.
 */
package com.welvalia.bigextras.init;

import com.welvalia.bigextras.BigExtras;
import com.welvalia.bigextras.particles.DefaultParticle;

import java.util.function.Supplier;

import net.minecraft.particles.BasicParticleType;
import net.minecraftforge.fml.RegistryObject;

public class ModParticles {

	public static final RegistryObject<BasicParticleType> INVISIBLE = register("invisible", () -> new DefaultParticle(false), BigExtras.CONFIG.blocksModule.Invisible );
	public static final RegistryObject<BasicParticleType> INVISIBLE_ENTITY = register("invisible_entities", () -> new DefaultParticle(false), BigExtras.CONFIG.blocksModule.Invisible );
	public static final RegistryObject<BasicParticleType> INVISIBLE_NOTHING = register("invisible_nothing", () -> new DefaultParticle(false), BigExtras.CONFIG.blocksModule.Invisible );
	
	/**
	 * Empty: the call only forces class initialization, which runs the three field initializers
	 * above.
	 */
	public static void register() {}
	
	private static <T extends BasicParticleType> RegistryObject<T> register(String name, Supplier<T> particle, boolean isActive) {
		// A disabled feature gets no registry entry and its field is left null, so callers must
		// check before use.
		if (!isActive )
			return null;
		return Registration.PARTICLES.register(name, particle);
	}
	
}
