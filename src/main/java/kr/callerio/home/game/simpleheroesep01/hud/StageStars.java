package kr.callerio.home.game.simpleheroesep01.hud;

import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;

import org.andengine.c.e.f;
import org.andengine.c.f.b_2;
import org.andengine.opengl.c.c.c;

/**
 * unlocked comes from the first constructor argument and stageNumber from tStageNumber; tBestScore only decides
 * how many stars are filled.
 */
public class StageStars extends f
{
	// ===========================================================
	// Fields
	// ===========================================================
	public int unlocked;
	public int stageNumber;
	public int mode;
	
	//Star sprites, attached as children of this sprite
	private f star1, star2, star3;
	
	//Stage number text, only created for stages with stageNumber <= 100
	private b_2 stageNumberText;

	// ===========================================================
	// Constructor
	// ===========================================================
	public StageStars(final int tUnlocked, final int x, final int y, final c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, int tStageNumber, int tBestScore, int tMode)
	{
		super(x, y, pTextureRegion, pVertexBufferObjectManager);
		
		unlocked = tUnlocked;
		stageNumber = tStageNumber;
		mode = tMode;

		//Create the star sprites
		this.createStars(tBestScore, pVertexBufferObjectManager);
		
		//In mode 1, create the stage number text
		if(mode == 1)
			this.createStageNumberText(tStageNumber, pVertexBufferObjectManager);
		
		//Set the unlocked value (and thus visibility)
		this.setUnlocked(tUnlocked);
		this.g(true);
	}

	private void createStars(int tBestScore, final org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		//Create each star
		this.star1 = new f(7f, 62f, ResourceManager.getInstance().stageStarRegion, pVertexBufferObjectManager);
		this.star2 = new f(23f, 62f, ResourceManager.getInstance().stageStarRegion, pVertexBufferObjectManager);
		// The stars sit 16 units apart, starting at x 7.
		this.star3 = new f(39f, 62f, ResourceManager.getInstance().stageStarRegion, pVertexBufferObjectManager);
		this.star1.g(true);
		this.star2.g(true);
		this.star3.g(true);

		//Add stars as children
		this.c(star1);
		this.c(star2);
		this.c(star3);
		
		
		this.updateStars(tBestScore);
	}
	
	/**
	 * Only 0 and 1 change star visibility; any other value leaves it as it was.
	 */
	private void setUnlocked(int pUnlocked)
	{
		this.unlocked = pUnlocked;
		
		this.f(this.unlocked);
		
		//Hide the stars for 0, show them for 1
		if(this.unlocked == 0)
		{
			this.star1.f(false);
			this.star2.f(false);
			this.star3.f(false);
		}
		else if(this.unlocked == 1)
		{
			this.star1.f(true);
			this.star2.f(true);
			this.star3.f(true);
		}
	}
	
	private void createStageNumberText(int tStageNumber, org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		if(tStageNumber <= 100)
		{
			this.stageNumberText = new b_2(23f, 12f, ResourceManager.getInstance().fontLarge, "999", new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), pVertexBufferObjectManager);

			this.stageNumberText.k(0.5F, 0);
			this.stageNumberText.a(0, 0, 0);
			this.stageNumberText.a(tStageNumber+"");
			
			this.c(stageNumberText);
		}
	}

	// ===========================================================
	// Methods
	// ===========================================================
	//Fills the stars by thresholds of tBestScore (above 0, 50 and 75)
	public void updateStars(int tBestScore)
	{
		// All three are reset first so that a lower value clears stars filled by an earlier call.
		this.star1.f(0);
		this.star2.f(0);
		this.star3.f(0);
		// The thresholds are strict: 50 fills one star, 51 two, 76 three, and 0 or less fills
		// none.
		if(tBestScore > 0) 	this.star1.f(1);
		if(tBestScore > 50) 	this.star2.f(1);
		if(tBestScore > 75) 	this.star3.f(1);
	}
}
