/*
 * Each time the timer handler calls a, the callback reads heroIndex from the scene's gameSettings
 * and the player's facing, then sets up the scene's swingSprite: f(true) and i(0) in every taken
 * band, then by facing an i(false) or i(true), a d offset, and new l, k, n, j or a objects passed
 * to swingSprite.a. Offsets passed to d are always multiplied by Player.moveScale, and each
 * created object takes 0.15f as its first argument.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import kr.callerio.home.game.simpleheroesep01.boss.Player;

import org.andengine.c.a.a;
import org.andengine.c.a.j;
import org.andengine.c.a.k;
import org.andengine.c.a.l;
import org.andengine.c.a.n;

/**
 * Sets up swingSprite from the heroIndex band and the player's facing. Bands are checked in
 * order: below 2, below 4, below 6, then 6 or 8, then 7 or 9. heroIndex 10 and 11 reach an empty
 * block, and 12 and up match nothing, so swingSprite is left untouched for them.
 */
class AttackEffectCallback implements org.andengine.b.b.b.a {

	/**
	 * Every read goes through owner.gameContext.scene, so all state this callback uses and changes
	 * lives on that scene.
	 */
	final PlayerSprite owner;
	
	AttackEffectCallback(PlayerSprite owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
	
		// heroIndex 0 and 1, and any negative heroIndex, take this branch. Only facing 1 and 0 get
		// side-specific setup. Any other facing still gets the two shared calls above the check.
		if(owner.gameContext.scene.gameSettings.heroIndex < 2) {
			
			owner.gameContext.scene.swingSprite.f(true);			
			owner.gameContext.scene.swingSprite.i(0);
			
			// directionRight is tested first, so if it ever equalled directionLeft the left branch
			// below could never run.
			if(owner.gameContext.scene.player.facing == owner.gameContext.scene.player.directionRight) {
				
				owner.gameContext.scene.swingSprite.i(false);
				// Offsets scale linearly with Player.moveScale. For example, a scale of 2 turns
				// (21, 60) into (42, 120).
				owner.gameContext.scene.swingSprite.d(21 * Player.moveScale, 60 * Player.moveScale);
				
				l rotation = new l(0.15f, -45, 90, 0.5f, 0.0f);
				// With moveScale 2, k receives 120 and 16; its 60 matches the y offset just passed
				// to d.
				k moveY = new k(0.15f, 60 * Player.moveScale, 8 * Player.moveScale);
				// This band and the next one differ only in the third argument of n: 1.5f here,
				// 2.0f for heroIndex 2 and 3.
				n scaling = new n(0.15f, 1 * Player.moveScale, 1.5f * Player.moveScale, 0.5f, 0.0f);
				
				owner.gameContext.scene.swingSprite.a(rotation);
				owner.gameContext.scene.swingSprite.a(moveY);
				// A new set of three objects is created on every firing, in the order l, k, n.
				owner.gameContext.scene.swingSprite.a(scaling);	
				
			} else {
				
				if(owner.gameContext.scene.player.facing == owner.gameContext.scene.player.directionLeft) {
					
					owner.gameContext.scene.swingSprite.i(true);
					// Facing 0 uses x offset 3 where facing 1 uses 21, and its rotation arguments
					// are the negations of the facing-1 ones (45, -90 against -45, 90).
					owner.gameContext.scene.swingSprite.d(3 * Player.moveScale, 60 * Player.moveScale);
					
					l rotation = new l(0.15f, 45, -90, 0.5f, 0.0f);
					k moveY = new k(0.15f, 60 * Player.moveScale, 8 * Player.moveScale);
					n scaling = new n(0.15f, 1 * Player.moveScale, 1.5f * Player.moveScale, 0.5f, 0.0f);
					
					owner.gameContext.scene.swingSprite.a(rotation);
					owner.gameContext.scene.swingSprite.a(moveY);
					owner.gameContext.scene.swingSprite.a(scaling);	
				}
			}
			
		} else {
			
			// Reached only for heroIndex 2 and 3, since lower values took the branch above.
			if(owner.gameContext.scene.gameSettings.heroIndex < 4) {
				
				owner.gameContext.scene.swingSprite.f(true);			
				owner.gameContext.scene.swingSprite.i(0);

				if(owner.gameContext.scene.player.facing == owner.gameContext.scene.player.directionRight) {

					owner.gameContext.scene.swingSprite.i(false);
					// Offset and rotation repeat the first band exactly, so a change to the swing
					// path has to be made in both bands.
					owner.gameContext.scene.swingSprite.d(21 * Player.moveScale, 60 * Player.moveScale);

					l rotation = new l(0.15f, -45, 90, 0.5f, 0.0f);
					k moveY = new k(0.15f, 60 * Player.moveScale, 8 * Player.moveScale);
					n scaling = new n(0.15f, 1 * Player.moveScale, 2.0f * Player.moveScale, 0.5f, 0.0f);

					owner.gameContext.scene.swingSprite.a(rotation);
					owner.gameContext.scene.swingSprite.a(moveY);
					owner.gameContext.scene.swingSprite.a(scaling);	

				} else {

					if(owner.gameContext.scene.player.facing == owner.gameContext.scene.player.directionLeft) {

						owner.gameContext.scene.swingSprite.i(true);
						// Identical to the directionLeft setup of the first band, as with the
						// directionRight one above.
						owner.gameContext.scene.swingSprite.d(3 * Player.moveScale, 60 * Player.moveScale);

						l rotation = new l(0.15f, 45, -90, 0.5f, 0.0f);
						k moveY = new k(0.15f, 60 * Player.moveScale, 8 * Player.moveScale);
						n scaling = new n(0.15f, 1 * Player.moveScale, 2.0f * Player.moveScale, 0.5f, 0.0f);

						owner.gameContext.scene.swingSprite.a(rotation);
						owner.gameContext.scene.swingSprite.a(moveY);
						owner.gameContext.scene.swingSprite.a(scaling);	
					}
				}
				
			} else {
				
				// Reached for heroIndex 4 and 5.
				if(owner.gameContext.scene.gameSettings.heroIndex < 6) {
					
					owner.gameContext.scene.swingSprite.f(true);			
					owner.gameContext.scene.swingSprite.i(0);	
					// Unlike the first two bands, l is applied before the facing check, so both
					// directions get it.
					owner.gameContext.scene.swingSprite.l(1 * Player.moveScale);

					if(owner.gameContext.scene.player.facing == owner.gameContext.scene.player.directionRight) {

						owner.gameContext.scene.swingSprite.i(false);
						// With moveScale 2 the offset becomes (48, 22) and j below gets 48 and
						// 140.
						owner.gameContext.scene.swingSprite.d(24 * Player.moveScale, 11 * Player.moveScale);

						// A single j object replaces the three-object set of the first two bands.
						owner.gameContext.scene.swingSprite.a(new j(0.15f, 24 * Player.moveScale, 70 * Player.moveScale));	

					} else {

						if(owner.gameContext.scene.player.facing == owner.gameContext.scene.player.directionLeft) {

							owner.gameContext.scene.swingSprite.i(true);
							// Because 0 times any scale is 0, this x offset stays fixed when
							// moveScale changes.
							owner.gameContext.scene.swingSprite.d(0 * Player.moveScale, 11 * Player.moveScale);

							// The facing-0 target (0, -46) is not the negation of the facing-1
							// target (24, 70), so each side has to be tuned on its own.
							owner.gameContext.scene.swingSprite.a(new j(0.15f, 0 * Player.moveScale, -46 * Player.moveScale));	
						}
					}
					
				} else {
					
					// heroIndex 6 and 8 use offsets (17, 6) and (7, 6). heroIndex 7 and 9 below use
					// (16.5, 6) and (7.5, 6), half a unit closer together.
					if(owner.gameContext.scene.gameSettings.heroIndex == 6 || owner.gameContext.scene.gameSettings.heroIndex == 8) {
						
						owner.gameContext.scene.swingSprite.f(true);			
						owner.gameContext.scene.swingSprite.i(0);

						if(owner.gameContext.scene.player.facing == owner.gameContext.scene.player.directionRight) {

							// Here l is called inside each facing branch, so a facing matching
							// neither direction skips it, unlike heroIndex 4 and 5.
							owner.gameContext.scene.swingSprite.l(1 * Player.moveScale);
							owner.gameContext.scene.swingSprite.i(false);
							owner.gameContext.scene.swingSprite.d(17 * Player.moveScale, 6 * Player.moveScale);

							// Both facings attach the same a(0.15f, 0, 1); only the i flag and the
							// offset differ between them.
							owner.gameContext.scene.swingSprite.a(new a(0.15f, 0, 1));	

						} else {

							if(owner.gameContext.scene.player.facing == owner.gameContext.scene.player.directionLeft) {

								owner.gameContext.scene.swingSprite.l(1 * Player.moveScale);
								owner.gameContext.scene.swingSprite.i(true);
								// With moveScale 2 this offset is (14, 12), 20 less in x than the
								// directionRight (34, 12).
								owner.gameContext.scene.swingSprite.d(7 * Player.moveScale, 6 * Player.moveScale);

								owner.gameContext.scene.swingSprite.a(new a(0.15f, 0, 1));
							}
						}
						
					} else {
						
						// Example: heroIndex 9 fails the 6-or-8 test and lands here; with
						// moveScale 2 its directionRight offset is (33, 12).
						if(owner.gameContext.scene.gameSettings.heroIndex == 7 || owner.gameContext.scene.gameSettings.heroIndex == 9) {
							
							owner.gameContext.scene.swingSprite.f(true);			
							owner.gameContext.scene.swingSprite.i(0);

							if(owner.gameContext.scene.player.facing == owner.gameContext.scene.player.directionRight) {

								owner.gameContext.scene.swingSprite.l(1 * Player.moveScale);
								owner.gameContext.scene.swingSprite.i(false);
								owner.gameContext.scene.swingSprite.d(16.5f * Player.moveScale, 6 * Player.moveScale);

								owner.gameContext.scene.swingSprite.a(new a(0.15f, 0, 1));	

							} else {

								if(owner.gameContext.scene.player.facing == owner.gameContext.scene.player.directionLeft) {

									owner.gameContext.scene.swingSprite.l(1 * Player.moveScale);
									owner.gameContext.scene.swingSprite.i(true);
									// With moveScale 2 this is (15, 12), one unit right of the
									// (14, 12) of heroIndex 6 and 8.
									owner.gameContext.scene.swingSprite.d(7.5f * Player.moveScale, 6 * Player.moveScale);

									// Same a(0.15f, 0, 1) as heroIndex 6 and 8; the two bands
									// differ only in their offsets.
									owner.gameContext.scene.swingSprite.a(new a(0.15f, 0, 1));
								}
							}
							
						} else {
							
							// heroIndex 10 and 11 end here with no change to swingSprite.
							if(owner.gameContext.scene.gameSettings.heroIndex < 12) {
								
							}
						}
					}
				}
			}
		}
	}	
}
