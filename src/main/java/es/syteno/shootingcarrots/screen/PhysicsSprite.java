/*
 * A sprite that carries a fall speed, gravity, a floor height and a done flag, defaulting to 10,
 * 9.8, 100 and false.
 */
package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.graphics.g2d.Sprite;

public final class PhysicsSprite extends Sprite {
	float fallSpeed = 10f;
	float gravity = 9.8f;
	boolean done = false;
	float floorY = 100f;

	public PhysicsSprite() {
		super();
	}

	public PhysicsSprite(Sprite sprite) {
		super(sprite);
	}
}
