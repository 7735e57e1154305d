package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.Gdx;

import es.syteno.shootingcarrots.Layout;

/**
 * Spawns one enemy or butterfly into a random free lane, with a speed randomised around a base.
 * With no free lane it only logs.
 */
final class RespawnTask implements Runnable
{

	private final GameStage stage;

	RespawnTask(final GameStage stage)
	{
		this.stage = stage;
	}

	@Override
	public final void run()
	{
		Gdx.app.log("Info", "respawn");
		float speed;
		final SpriteSpawner spawner = this.stage.spawner;
		if (spawner.slots.size() <= 0)
		{
			Gdx.app.log("Info", "no freelanes");
		}
		else
		{
			// One in seven spawns is a butterfly, the rest are enemies
			final MovingSprite sprite;
			final boolean useMad = spawner.random.nextInt(7) == 0;

			// Take the sprite from the matching pool
			if (useMad)
			{
				if (spawner.waiting.size() <= 0)
				{
					Gdx.app.log("Info", "butterfly created");
					spawner.spawnMar();
				}

				sprite = spawner.waiting.pop();
			}
			else
			{
				if (spawner.flying.size() <= 0)
				{
					Gdx.app.log("Info", "enemy created");
					spawner.spawnOvni();
				}

				sprite = spawner.flying.pop();
			}

			// Take a free lane
			final int zoneIndex = spawner.random.nextInt(spawner.slots.size());
			// The lane value picks both the frame and the spawn height.
			final int flightZone = spawner.slots.get(zoneIndex);
			sprite.setFrame(flightZone);
			// A boxed Integer makes List.remove drop this value, not the element at that index.
			// Removing it keeps a lane to one sprite at a time.
			spawner.slots.remove(new Integer(flightZone));

			// Animate the sprite
			spawner.active.add(sprite);
			sprite.setAnimating(true);

			// Place at left side of screen in determined flight lane
			final float spawnX = -spawner.owner.game.layout.windowWidthPercent(50.0f)
					- (sprite.getRegion().regionWidth * 1.5f);
			final float spawnY = spawner.heights[flightZone];
			sprite.setPosition((int) spawnX, (int) spawnY);

			// Pick a random speed for this sprite, up to 20% above
			// or below the base speed
			speed = 0.28f * spawner.owner.game.layout.areaWidth;
			float growth = spawner.random.nextBoolean() ? 1.0f : -1.0f;
			float inc = spawner.random.nextFloat() * speed
					* 0.2f;
			inc *= growth;
			// Add base speed with this random deviation
			inc += speed;
			sprite.velocityX = inc;

			// Frame time follows the base speed
			sprite.frameDuration = Layout.percentWidth(spawner.owner.background, 100.0f) / speed * 0.045f;
			sprite.animationDuration = sprite.frameDuration * sprite.keyFrames.length;
		}
	}
}
