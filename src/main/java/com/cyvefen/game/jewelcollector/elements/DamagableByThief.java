/*
 * Damage hook taking an amount and a Guard.enumDie death mode; Bullet calls it on a Guard with its
 * source weapon.
 */
package com.cyvefen.game.jewelcollector.elements;

public interface DamagableByThief {
	public void doDamage(float damage, Guard.enumDie guardDeathMode);
}
