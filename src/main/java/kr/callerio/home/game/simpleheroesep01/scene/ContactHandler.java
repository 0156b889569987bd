package kr.callerio.home.game.simpleheroesep01.scene;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

/**
 * Every check calls equals on getUserData(), so every body in this world needs non-null user data
 * or a NullPointerException is thrown. Tags are only looked for on fixture B ("player", "enemy"),
 * so a pair with the player as fixture A is ignored here.
 */
class ContactHandler implements ContactListener {

	final GameScene owner;
	
	ContactHandler(GameScene owner) {
		this.owner = owner;
	}

	@Override
	public void beginContact(Contact contact) {

		Fixture fix_a = contact.getFixtureA();
		Fixture fix_b = contact.getFixtureB();
		
		if(fix_b.getBody().getUserData().equals("player")) {
			
			if(fix_a.getBody().getUserData().equals("platform")) {
				
				// A landing counts only when the platform body's y is lower than the player's.
				if(fix_a.getBody().getPosition().y < fix_b.getBody().getPosition().y) {
					
					// After a jump, landing resets jumpCount and calls a(true). Without a jump, it
					// calls a(false).
					if(owner.player.jumpCount > 0) {					
						owner.player.jumpCount = 0;
						owner.player.updateState(true);					
					} else {
						owner.player.updateState(false);
					}	
				}
				
			} else {
				
				if(fix_a.getBody().getUserData().equals("platform_over")) {
					
			        // On "platform_over", a landing counts only within 2.374 units horizontally of
			        // the platform body's center.
			        if(Math.abs(fix_a.getBody().getPosition().x - fix_b.getBody().getPosition().x) < 2.374f) {
			        	
			           if(fix_a.getBody().getPosition().y < fix_b.getBody().getPosition().y) {
							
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
			
			if(fix_b.getBody().getUserData().equals("enemy")) {
                            
		        if(fix_a.getBody().getUserData().equals("platform_jump")) {
		    
                            // The enemy is retagged while it touches the jump platform. endContact
                            // turns the tag back into "enemy".
                            fix_b.getBody().setUserData("enemy_jump");

		        } else {

		            if(fix_a.getBody().getUserData().equals("platform_jump_random")) {

		                // This retags about 68% of the contacts with a random-jump platform.
		                if(Math.random() > 0.32) {

		                    fix_b.getBody().setUserData("enemy_jump_random");
		                }
		            }
			    }				
			}			
		}	
	}

	@Override
	public void endContact(Contact contact) {

		Fixture fix_a = contact.getFixtureA();
		Fixture fix_b = contact.getFixtureB();
		
		if(fix_b.getBody().getUserData().equals("player")) {
			
			if(fix_a.getBody().getUserData().equals("platform") || fix_a.getBody().getUserData().equals("platform_over")) {
				owner.player.updateState(false);
			}
			
		} else {
			
			if(fix_a.getBody().getUserData().equals("platform_jump")) {
				
				if(fix_b.getBody().getUserData().equals("enemy_jump")) {
					fix_b.getBody().setUserData("enemy");
				}
				
			} else {
				
				if(fix_a.getBody().getUserData().equals("platform_jump_random")) {
					
					if(fix_b.getBody().getUserData().equals("enemy_jump_random")) {
						fix_b.getBody().setUserData("enemy");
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

		Fixture fix_a = contact.getFixtureA();
		Fixture fix_b = contact.getFixtureB();
		
		if(fix_a.getBody().getUserData().equals("platform_over")) {
			
			if(fix_b.getBody().getUserData().equals("player")) {

				// The contact is dropped until the player's y is more than 1.5 units past the
				// platform's y. In Box2D this only affects the current step, so the check repeats
				// every step.
				if(fix_a.getBody().getTransform().getPosition().y > (fix_b.getBody().getTransform().getPosition().y - 1.5f)) {
					contact.setEnabled(false);
				}
				
			} else if(fix_b.getBody().getUserData().equals("enemy_boss")) {
				
				// Boss bodies never collide with "platform_over".
				contact.setEnabled(false);
			}
			
		} else {
			
			// Any pair with no platform-type body gets collision disabled. Such bodies still
			// receive beginContact and endContact.
			if(!fix_a.getBody().getUserData().equals("platform") && !fix_b.getBody().getUserData().equals("platform")) {
				
				if(!fix_a.getBody().getUserData().equals("platform_bottom") && !fix_b.getBody().getUserData().equals("platform_bottom")) {
					
					if(!fix_a.getBody().getUserData().equals("platform_over") && !fix_b.getBody().getUserData().equals("platform_over")) {
						
						contact.setEnabled(false);
					}			
				}
			}			
		}		
	}	
}
