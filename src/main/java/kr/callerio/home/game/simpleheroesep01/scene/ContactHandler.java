/*
 * Sorts Box2D contacts by the string tag each body carries as user data and applies game rules on
 * top of the physics. Player landings feed jumpCount and updateState on owner.player, and enemies
 * touching jump platforms are retagged in beginContact. endContact restores those tags, so each
 * enemy retag lasts exactly as long as the touch. preSolve decides which touching pairs collide at
 * all. Every body that reaches these callbacks must carry non-null user data, since each check
 * calls equals on it.
 */
package kr.callerio.home.game.simpleheroesep01.scene;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

class ContactHandler implements ContactListener {

	final GameScene owner;
	
	ContactHandler(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void beginContact(Contact contact) {

		Fixture fixtureA = contact.getFixtureA();
		Fixture fixtureB = contact.getFixtureB();
		
		// Player rules fire only when the player is fixture B. A pair with the player as fixture A
		// falls into the enemy branch and matches nothing there.
		if(fixtureB.getBody().getUserData().equals("player")) {
			
			if(fixtureA.getBody().getUserData().equals("platform")) {
				
				// A landing counts only when the platform centre is below the player centre, so
				// side or head contacts leave the state alone.
				if(fixtureA.getBody().getPosition().y < fixtureB.getBody().getPosition().y) {
					
					// After a jump, landing resets jumpCount and calls updateState(true). Without a jump, it
					// calls updateState(false).
					if(owner.player.jumpCount > 0) {					
						owner.player.jumpCount = 0;
						owner.player.updateState(true);					
					} else {
						owner.player.updateState(false);
					}	
				}
				
			} else {
				
				if(fixtureA.getBody().getUserData().equals("platform_over")) {
					
			        // Horizontal centre gap must be under 2.374. Example: platform x 10, player x
			        // 12 gives 2, a landing; player x 12.5 gives 2.5, ignored.
			        if(Math.abs(fixtureA.getBody().getPosition().x - fixtureB.getBody().getPosition().x) < 2.374f) {
			        	
			           if(fixtureA.getBody().getPosition().y < fixtureB.getBody().getPosition().y) {
							
							if(owner.player.jumpCount > 0) {					
								owner.player.jumpCount = 0;
								owner.player.updateState(true);					
							} else {
								owner.player.updateState(false);
							}	
						}
			        }					
				}				
			}
			
		} else {
			
			if(fixtureB.getBody().getUserData().equals("enemy")) {
                            
		        if(fixtureA.getBody().getUserData().equals("platform_jump")) {
		    
                            // The retag also stops further platform_jump matches for this enemy,
                            // which test for "enemy", until endContact restores the tag.
                            fixtureB.getBody().setUserData("enemy_jump");

		        } else {

		            if(fixtureA.getBody().getUserData().equals("platform_jump_random")) {

		                // Math.random returns a value in [0, 1), so the retag happens about 68
		                // percent of the time.
		                if(Math.random() > 0.32) {

		                    fixtureB.getBody().setUserData("enemy_jump_random");
		                }
		            }
			    }				
			}			
		}	
	}

	@Override
	public void endContact(Contact contact) {

		Fixture fixtureA = contact.getFixtureA();
		Fixture fixtureB = contact.getFixtureB();
		
		if(fixtureB.getBody().getUserData().equals("player")) {
			
			if(fixtureA.getBody().getUserData().equals("platform") || fixtureA.getBody().getUserData().equals("platform_over")) {
				owner.player.updateState(false);
			}
			
		} else {
			
			if(fixtureA.getBody().getUserData().equals("platform_jump")) {
				
				// A tag is reset only by the matching platform kind, so a jump tag is undone by
				// leaving the platform that set it.
				if(fixtureB.getBody().getUserData().equals("enemy_jump")) {
					fixtureB.getBody().setUserData("enemy");
				}
				
			} else {
				
				if(fixtureA.getBody().getUserData().equals("platform_jump_random")) {
					
					if(fixtureB.getBody().getUserData().equals("enemy_jump_random")) {
						fixtureB.getBody().setUserData("enemy");
					}
				}
			}
		}
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {

		Fixture fixtureA = contact.getFixtureA();
		Fixture fixtureB = contact.getFixtureB();
		
		if(fixtureA.getBody().getUserData().equals("platform_over")) {
			
			if(fixtureB.getBody().getUserData().equals("player")) {

				// Makes platform_over one-way. Example: platform y 5, player y 6: 5 > 4.5, so the
				// contact is disabled and the player passes through. Player y 7: 5 > 5.5 fails, so
				// the player stands on it.
				if(fixtureA.getBody().getTransform().getPosition().y > (fixtureB.getBody().getTransform().getPosition().y - 1.5f)) {
					contact.setEnabled(false);
				}
				
			} else if(fixtureB.getBody().getUserData().equals("enemy_boss")) {
				
				contact.setEnabled(false);
			}
			
		} else {
			
			// Together these checks keep a contact only when one body is platform, platform_bottom
			// or platform_over. Bodies of any other kinds pass through each other.
			if(!fixtureA.getBody().getUserData().equals("platform") && !fixtureB.getBody().getUserData().equals("platform")) {
				
				if(!fixtureA.getBody().getUserData().equals("platform_bottom") && !fixtureB.getBody().getUserData().equals("platform_bottom")) {
					
					if(!fixtureA.getBody().getUserData().equals("platform_over") && !fixtureB.getBody().getUserData().equals("platform_over")) {
						
						contact.setEnabled(false);
					}			
				}
			}			
		}		
	}	
}
