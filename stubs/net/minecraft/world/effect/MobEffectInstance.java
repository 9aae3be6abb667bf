// Stand-in for Minecraft's MobEffectInstance (stubs/, not shipped): the stand-in has no effects.
package net.minecraft.world.effect;

public class MobEffectInstance {
}
