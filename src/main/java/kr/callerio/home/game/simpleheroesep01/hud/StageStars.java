package kr.callerio.home.game.simpleheroesep01.hud;

import kr.callerio.home.game.simpleheroesep01.resources.ResourceManager;

import org.andengine.c.e.f;
import org.andengine.c.f.b_2;
import org.andengine.opengl.c.c.c;

/**
 * starCount comes from the first constructor argument and score from tScore; tStars only decides
 * how many stars are filled.
 */
public class StageStars extends f
{
	// ===========================================================
	// Fields
	// ===========================================================
	public int starCount;
	public int score;
	public int mode;
	
	//Star sprites, attached as children of this sprite
	private f star1, star2, star3;
	
	//Score text, only created for stages with score <= 100
	private b_2 scoreText;

	// ===========================================================
	// Constructor
	// ===========================================================
	public StageStars(final int score2, final int x, final int y, final c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, int tScore, int tStars, int tMode)
	{
		super(x, y, pTextureRegion, pVertexBufferObjectManager);
		
		starCount = score2;
		score = tScore;
		mode = tMode;

		//Create the star sprites
		this.createStars(tStars, pVertexBufferObjectManager);
		
		//In mode 1, create the score text
		if(mode == 1)
			this.createScoreText(tScore, pVertexBufferObjectManager);
		
		//Set the star count (and thus visibility)
		this.setStarCount(score2);
		this.g(true);
	}

	private void createStars(int tSearStars, final org.andengine.opengl.d.e pVertexBufferObjectManager)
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
		
		
		this.updateStars(tSearStars);
	}
	
	/**
	 * Only 0 and 1 change star visibility; any other count leaves it as it was.
	 */
	private void setStarCount(int pStarCount)
	{
		this.starCount = pStarCount;
		
		this.f(this.starCount);
		
		//Hide the stars for 0, show them for 1
		if(this.starCount == 0)
		{
			this.star1.f(false);
			this.star2.f(false);
			this.star3.f(false);
		}
		else if(this.starCount == 1)
		{
			this.star1.f(true);
			this.star2.f(true);
			this.star3.f(true);
		}
	}
	
	private void createScoreText(int tScore, org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		if(tScore <= 100)
		{
			this.scoreText = new b_2(23f, 12f, ResourceManager.getInstance().fontLarge, "999", new org.andengine.c.f.c(org.andengine.g.a.a.a.CENTER), pVertexBufferObjectManager);

			this.scoreText.k(0.5F, 0);
			this.scoreText.a(0, 0, 0);
			this.scoreText.a(tScore+"");
			
			this.c(scoreText);
		}
	}

	// ===========================================================
	// Methods
	// ===========================================================
	//Fills the stars by thresholds of tStars (above 0, 50 and 75), as the result screen does for the same best score
	public void updateStars(int tStars)
	{
		// All three are reset first so that a lower value clears stars filled by an earlier call.
		this.star1.f(0);
		this.star2.f(0);
		this.star3.f(0);
		// The thresholds are strict: 50 fills one star, 51 two, 76 three, and 0 or less fills
		// none.
		if(tStars > 0) 	this.star1.f(1);
		if(tStars > 50) 	this.star2.f(1);
		if(tStars > 75) 	this.star3.f(1);
	}
}
