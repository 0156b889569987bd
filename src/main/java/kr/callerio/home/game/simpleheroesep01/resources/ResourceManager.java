package kr.callerio.home.game.simpleheroesep01.resources;

import java.io.IOException;

import kr.callerio.home.game.simpleheroesep01.GameActivity;

public class ResourceManager
{
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	
	private static final ResourceManager INSTANCE = new ResourceManager();

	public org.andengine.b.a.c camera;
	public org.andengine.b.a_2 engine;
	public org.andengine.opengl.d.e vertexBufferObjectManager;
	public GameActivity gameActivity;
	public String lastLocalizedText = "";
	public org.andengine.opengl.a.a_2 fontLarge;
	public org.andengine.opengl.a.a_2 fontMedium;
	public org.andengine.opengl.a.a_2 fontSmall;
	private org.andengine.opengl.c.a.a.a_2 splashAtlas;
	public org.andengine.opengl.c.c.b splashRegion;
	public org.andengine.opengl.c.c.b stageOneI;
	public org.andengine.opengl.c.c.b stageOneJ;
	public org.andengine.opengl.c.c.b stageOneK;
	public org.andengine.opengl.c.c.b stageOneL;
	public org.andengine.opengl.c.c.b stageOneM;
	public org.andengine.opengl.c.c.b stageOneN;
	public org.andengine.opengl.c.c.b stageOneO;
	public org.andengine.opengl.c.c.b stageOneP;
	public org.andengine.opengl.c.c.c stageOneQ;
	public org.andengine.opengl.c.c.c stageOneR;
	public org.andengine.opengl.c.c.c stageOneS;
	public org.andengine.opengl.c.c.b stageOneT;
	private org.andengine.opengl.c.a.a.c stageOneAtlas;
	private org.andengine.opengl.c.a.a.c stageTwoAtlas;
	public org.andengine.a.c.a_2 soundTrackA;
	public org.andengine.a.c.a_2 soundTrackB;
	public org.andengine.a.c.a_2 soundTrackC;
	public org.andengine.a.c.a_2 soundTrackD;
	public org.andengine.a.c.a_2 soundTrackE;
	public org.andengine.a.c.a_2 soundTrackF;
	public org.andengine.a.c.a_2 soundTrackG;
	public org.andengine.a.c.a_2 soundTrackH;
	public org.andengine.a.c.a_2 soundTrackI;
	public org.andengine.a.c.a_2 soundTrackJ;
	public org.andengine.a.c.a_2 soundTrackK;
	public org.andengine.a.c.a_2 soundTrackL;
	public org.andengine.a.c.a_2 soundTrackM;
	public org.andengine.a.c.a_2 soundTrackN;
	public org.andengine.a.c.a_2 soundTrackO;
	public org.andengine.a.c.a_2 soundTrackP;
	public org.andengine.a.c.a_2 soundTrackQ;
	public org.andengine.a.c.a_2 soundTrackR;
	public org.andengine.a.c.a_2 soundTrackS;
	public org.andengine.a.c.a_2 soundTrackT;
	public org.andengine.a.c.a_2 soundTrackU;
	public org.andengine.a.c.a_2 soundTrackV;
	public org.andengine.a.c.a_2 soundTrackW;
	public org.andengine.a.c.a_2 soundTrackX;
	public org.andengine.a.c.a_2 soundTrackY;
	public org.andengine.a.c.a_2 soundTrackZ;
	public org.andengine.opengl.c.c.b stageTwoAA;
	public org.andengine.opengl.c.c.b stageTwoAB;
	public org.andengine.opengl.c.c.b stageTwoAC;
	public org.andengine.opengl.c.c.b stageTwoAD;
	public org.andengine.opengl.c.c.b stageTwoAE;
	public org.andengine.opengl.c.c.b stageTwoAF;
	public org.andengine.opengl.c.c.b stageTwoAG;
	public org.andengine.opengl.c.c.b stageTwoAH;
	public org.andengine.opengl.c.c.b stageTwoAI;
	public org.andengine.opengl.c.c.b stageTwoAJ;
	public org.andengine.opengl.c.c.b stageTwoAK;
	public org.andengine.opengl.c.c.b stageTwoAL;
	public org.andengine.opengl.c.c.b stageTwoAM;
	public org.andengine.opengl.c.c.b stageTwoAN;
	public org.andengine.opengl.c.c.c stageTwoAO;
	public org.andengine.opengl.c.c.c stageTwoAP;
	public org.andengine.opengl.c.c.c stageTwoAQ;
	public org.andengine.opengl.c.c.c stageTwoAR;
	public org.andengine.opengl.c.c.c stageTwoAS;
	public org.andengine.opengl.c.c.b stageTwoAT;
	public org.andengine.opengl.c.c.b stageTwoAU;
	public org.andengine.opengl.c.c.c stageTwoAV;
	public org.andengine.opengl.c.c.b stageTwoAW;
	public org.andengine.opengl.c.c.b stageTwoAX;
	public org.andengine.opengl.c.c.b stageTwoAY;
	public org.andengine.opengl.c.c.b stageTwoAZ;
	public org.andengine.opengl.c.c.b stageTwoAa;
	public org.andengine.opengl.c.c.c stageTwoAb;
	public org.andengine.opengl.c.c.c stageTwoAc;
	public org.andengine.opengl.c.c.b stageTwoAd;
	public org.andengine.opengl.c.c.b stageTwoAe;
	public org.andengine.opengl.c.c.b stageTwoAf;
	public org.andengine.opengl.c.c.b stageTwoAg;
	public org.andengine.opengl.c.c.b stageTwoAh;
	public org.andengine.opengl.c.c.b stageTwoAi;
	public org.andengine.opengl.c.c.b stageTwoAj;
	public org.andengine.opengl.c.c.b stageTwoAk;
	public org.andengine.opengl.c.c.b stageTwoAl;
	public org.andengine.opengl.c.c.b stageTwoAm;
	public org.andengine.opengl.c.c.b stageTwoAn;
	public org.andengine.opengl.c.c.b stageTwoAo;
	public org.andengine.opengl.c.c.b stageTwoAp;
	public org.andengine.opengl.c.c.b stageTwoAq;
	public org.andengine.opengl.c.c.b stageTwoAr;
	public org.andengine.opengl.c.c.b stageTwoAs;
	public org.andengine.opengl.c.c.b stageTwoBh;
	public org.andengine.opengl.c.c.b stageTwoAt;
	public org.andengine.opengl.c.c.b stageTwoAu;
	public org.andengine.opengl.c.c.c stageTwoAv;
	public org.andengine.opengl.c.c.b stageTwoAw;
	public org.andengine.opengl.c.c.b stageTwoAx;
	public org.andengine.opengl.c.c.b stageTwoAy;
	public org.andengine.opengl.c.c.b stageTwoAz;
	public org.andengine.opengl.c.c.b stageTwoBa;
	public org.andengine.opengl.c.c.b stageTwoBb;
	public org.andengine.opengl.c.c.b stageTwoBc;
	public org.andengine.opengl.c.c.b stageTwoBd;
	public org.andengine.opengl.c.c.b stageTwoBe;
	public org.andengine.opengl.c.c.b stageTwoBf;
	public org.andengine.opengl.c.c.b stageTwoBg;
	public org.andengine.opengl.c.c.b stageTwoBi;
	public org.andengine.opengl.c.c.b stageTwoBj;
	public org.andengine.opengl.c.c.b stageTwoBk;
	public org.andengine.opengl.c.c.b stageTwoBl;
	public org.andengine.opengl.c.c.b stageTwoBm;
	public org.andengine.opengl.c.c.b stageTwoBn;
	public org.andengine.opengl.c.c.b stageTwoBo;
	public org.andengine.opengl.c.c.b stageTwoBp;
	public org.andengine.opengl.c.c.c stageTwoBq;
	public org.andengine.opengl.c.c.c stageTwoBr;
	public org.andengine.opengl.c.c.c stageTwoBs;
	public org.andengine.opengl.c.c.b stageTwoBt;
	public org.andengine.opengl.c.c.b stageTwoBu;
	public org.andengine.opengl.c.c.b stageTwoBv;
	public org.andengine.opengl.c.c.b stageTwoBw;
	public org.andengine.opengl.c.c.c stageTwoBx;
	public org.andengine.opengl.c.a.a.c battleAtlas;
	public org.andengine.opengl.c.c.b battleBz;
	public org.andengine.opengl.c.c.b battleBA;
	public org.andengine.opengl.c.c.b battleBB;
	public org.andengine.opengl.c.c.b battleBC;
	public org.andengine.opengl.c.c.b battleBD;
	public org.andengine.opengl.c.c.b platformJumpRegion;
	public org.andengine.opengl.c.c.b battleBF;
	public org.andengine.opengl.c.c.c battleBG;
	public org.andengine.opengl.c.c.b battleBH;
	public org.andengine.opengl.c.c.c battleBI;
	public org.andengine.opengl.c.c.c battleBJ;
	public org.andengine.opengl.c.c.c battleBK;
	public org.andengine.opengl.c.c.b battleBL;
	public org.andengine.opengl.c.c.b battleBM;
	public org.andengine.opengl.c.c.b battleBN;
	public org.andengine.opengl.c.c.b battleBO;
	public org.andengine.opengl.c.c.b battleBP;
	public org.andengine.opengl.c.c.b battleBQ;
	public org.andengine.opengl.c.c.b battleBR;
	public org.andengine.opengl.c.c.b battleBS;
	public org.andengine.opengl.c.c.b battleBT;
	public org.andengine.opengl.c.c.c battleBU;
	public org.andengine.opengl.c.c.c battleBV;
	public org.andengine.opengl.c.c.c battleBW;
	public org.andengine.opengl.c.c.c battleBX;
	public org.andengine.opengl.c.c.c battleBY;
	public org.andengine.opengl.c.c.c battleBZ;
	public org.andengine.opengl.c.c.c battleCa;
	public org.andengine.opengl.c.c.b battleCb;
	public org.andengine.opengl.c.c.c battleCc;
	public org.andengine.opengl.c.c.c battleCd;
	public org.andengine.opengl.c.c.c battleCe;
	public org.andengine.opengl.c.c.c battleCf;
	public org.andengine.opengl.c.c.b battleCg;
	public org.andengine.opengl.c.c.b battleCh;
	public org.andengine.opengl.c.c.b battleCi;
	public org.andengine.opengl.c.c.b battleCj;
	public org.andengine.opengl.c.c.c battleCk;
	public org.andengine.opengl.c.c.c battleCl;
	public org.andengine.opengl.c.c.b battleCm;
	public org.andengine.opengl.c.c.b battleCn;
	public org.andengine.opengl.c.c.b battleCo;
	public org.andengine.opengl.c.c.b battleCp;
	public org.andengine.opengl.c.c.b battleCq;
	public org.andengine.opengl.c.c.b battleCr;
	public org.andengine.opengl.c.c.b battleCs;
	public org.andengine.opengl.c.c.b battleCt;
	public org.andengine.opengl.c.c.b battleCu;
	public org.andengine.opengl.c.c.b battleCv;
	public org.andengine.opengl.c.c.b battleCw;
	public org.andengine.opengl.c.c.b battleCx;
	public org.andengine.opengl.c.c.b battleCy;
	public org.andengine.opengl.c.c.b battleCz;
	public org.andengine.opengl.c.c.b battleCA;
	public org.andengine.opengl.c.c.b battleCB;
	public org.andengine.opengl.c.c.b battleCC;
	public org.andengine.opengl.c.c.b battleCD;
	public org.andengine.opengl.c.c.b battleCE;
	public org.andengine.opengl.c.c.c battleCF;
	public org.andengine.opengl.c.c.c battleCG;
	public org.andengine.opengl.c.c.b battleCH;
	public org.andengine.opengl.c.c.b battleCI;
	public org.andengine.opengl.c.c.b battleCJ;
	public org.andengine.opengl.c.c.b battleCK;
	public org.andengine.opengl.c.c.b battleCL;
	public org.andengine.opengl.c.c.b battleCM;
	public org.andengine.opengl.c.c.b battleCN;
	public org.andengine.opengl.c.c.b battleCO;
	public org.andengine.opengl.c.c.b battleCP;
	public org.andengine.opengl.c.c.b battleCQ;
	public org.andengine.opengl.c.c.b battleCR;
	public org.andengine.a.b.a_2 musicTrackU;
	public org.andengine.a.b.a_2 musicTrackV;
	public org.andengine.a.b.a_2 musicTrackW;
	public org.andengine.a.b.a_2 musicTrackX;
	public org.andengine.a.b.a_2 musicTrackY;
	public org.andengine.a.b.a_2 musicTrackZ;

	//---------------------------------------------
	// INITIALIZATION
	//---------------------------------------------
	
	public static void init(final org.andengine.b.a_2 scene , final GameActivity gameActivity , final org.andengine.b.a.c eot, final org.andengine.opengl.d.e vbom)
	{
		ResourceManager.getInstance().engine = scene;
		ResourceManager.getInstance().gameActivity = gameActivity;
		ResourceManager.getInstance().camera = eot;
		ResourceManager.getInstance().vertexBufferObjectManager = vbom;
	}

	public static ResourceManager getInstance()
	{
		return INSTANCE;
	}
	
	//---------------------------------------------
	// Stage One Methods
	//---------------------------------------------
	private void loadStageOneAtlas() {
		try {
			org.andengine.opengl.c.a.a.b.a(getLocalizedString(""));
			this.stageOneAtlas = new org.andengine.opengl.c.a.a.c(this.gameActivity.J(), 1024, 2048, org.andengine.opengl.c.b.a.RGBA_8888, org.andengine.opengl.c.f.i);
			
			this.stageOneI = org.andengine.opengl.c.a.a.b.a(this.stageOneAtlas, this.gameActivity, getLocalizedString(""));
			this.stageOneJ = org.andengine.opengl.c.a.a.b.a(this.stageOneAtlas, this.gameActivity, getLocalizedString(""));
			this.stageOneK = org.andengine.opengl.c.a.a.b.a(this.stageOneAtlas, this.gameActivity, getLocalizedString(""));
			this.stageOneL = org.andengine.opengl.c.a.a.b.a(this.stageOneAtlas, this.gameActivity, getLocalizedString(""));
			this.stageOneM = org.andengine.opengl.c.a.a.b.a(this.stageOneAtlas, this.gameActivity, getLocalizedString(""));
			this.stageOneN = org.andengine.opengl.c.a.a.b.a(this.stageOneAtlas, this.gameActivity, getLocalizedString(""));
			this.stageOneT = org.andengine.opengl.c.a.a.b.a(this.stageOneAtlas, this.gameActivity, getLocalizedString(""));
			this.stageOneO = org.andengine.opengl.c.a.a.b.a(this.stageOneAtlas, this.gameActivity, getLocalizedString(""));
			this.stageOneP = org.andengine.opengl.c.a.a.b.a(this.stageOneAtlas, this.gameActivity, getLocalizedString(""));
			this.stageOneQ = org.andengine.opengl.c.a.a.b.a(this.stageOneAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.stageOneR = org.andengine.opengl.c.a.a.b.a(this.stageOneAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.stageOneS = org.andengine.opengl.c.a.a.b.a(this.stageOneAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
		} catch (final Exception e) {
			System.exit( 0 );
		}
		try {
			this.stageOneAtlas.a(new org.andengine.opengl.c.a.b.a.a(1, 0, 3));
			this.stageOneAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.g.d.a.a(e);
		}
	}
	
	private void loadFonts() {
		org.andengine.opengl.a.b.a(getLocalizedString(""));
		final org.andengine.opengl.c.a.a.a_2 stageOneFontAtlas = new org.andengine.opengl.c.a.a.a_2(this.gameActivity.J(), 256, 256, org.andengine.opengl.c.b.a.RGBA_8888, org.andengine.opengl.c.f.h);
		this.fontLarge = org.andengine.opengl.a.b.a(this.gameActivity.K(), stageOneFontAtlas , this.gameActivity.getAssets(), getLocalizedString(""), 16f, true, -1);
		this.fontLarge.d();
		
		final org.andengine.opengl.c.a.a.a_2 stageOneFontAtlas2 = new org.andengine.opengl.c.a.a.a_2(this.gameActivity.J(), 256, 256, org.andengine.opengl.c.b.a.RGBA_8888, org.andengine.opengl.c.f.g);
		this.fontMedium = org.andengine.opengl.a.b.a(this.gameActivity.K(), stageOneFontAtlas2 , this.gameActivity.getAssets(), getLocalizedString(""), 13f, false, -1);
		this.fontMedium.d();
		
		final org.andengine.opengl.c.a.a.a_2 stageOneFontAtlas3 = new org.andengine.opengl.c.a.a.a_2(this.gameActivity.J(), 512, 512, org.andengine.opengl.c.b.a.RGBA_8888, org.andengine.opengl.c.f.h);
		this.fontSmall = org.andengine.opengl.a.b.a(this.gameActivity.K(), stageOneFontAtlas3 , this.gameActivity.getAssets(), getLocalizedString(""), 18f, true, -1);
		this.fontSmall.d();
	}
	
	//---------------------------------------------
	// Stage Two Methods
	//---------------------------------------------
	private void loadStageTwoAtlas() {
		try {
			org.andengine.opengl.c.a.a.b.a(getLocalizedString(""));
			this.stageTwoAtlas = new org.andengine.opengl.c.a.a.c(this.gameActivity.J(), 4095, 4095, org.andengine.opengl.c.b.a.RGBA_8888, org.andengine.opengl.c.f.i);
			this.stageTwoBp = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAa = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBq = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""),2,1);
			this.stageTwoAb = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.stageTwoAc = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.stageTwoAd = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAe = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAf = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAg = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAh = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAi = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAj = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAk = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAl = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAm = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAn = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAo = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAp = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAq = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAr = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAs = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBh = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAt = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAu = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAv = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""), 4 , 12);
			this.stageTwoAw = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAx = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAy = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAz = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAA = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAB = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAC = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAD = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAE = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAF = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAG = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAH = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAI = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAJ = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAK = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAL = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAM = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAN = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAO = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""), 1 , 12);
			this.stageTwoAP = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""), 1 , 12);
			this.stageTwoAQ = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""), 1 , 12);
			this.stageTwoAR = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""), 1 , 12);
			this.stageTwoAS = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""), 1 , 12);
			this.stageTwoAT = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAU = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAV = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.stageTwoAW = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAX = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAY = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoAZ = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBa = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBb = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBc = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBd = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBe = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBf = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBg = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBi = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBj = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBk = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBl = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBm = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBn = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBo = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBr = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""), 2 , 1);
			this.stageTwoBs = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""), 2 , 1);
			this.stageTwoBt = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBu = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBv = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBw = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""));
			this.stageTwoBx = org.andengine.opengl.c.a.a.b.a(this.stageTwoAtlas, this.gameActivity, getLocalizedString(""), 2 , 1);
		} catch (final Exception e) {
			System.exit( 0 );
		}
		try {
			this.stageTwoAtlas.a(new org.andengine.opengl.c.a.b.a.a(1, 0, 3));
			this.stageTwoAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.g.d.a.a(e);
		}
	}
	
	//---------------------------------------------
	// Stage Three Methods
	//---------------------------------------------
	private void loadStageThreeAtlas() {
		try {
			org.andengine.opengl.c.a.a.b.a(getLocalizedString(""));
			this.battleAtlas = new org.andengine.opengl.c.a.a.c(this.gameActivity.J(), 2048, 2048, org.andengine.opengl.c.b.a.RGBA_8888, org.andengine.opengl.c.f.i);
			if (GameState.getInstance().getChapter() < 18) {
				this.battleBA = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBB = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBz = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBC = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformJumpRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBF = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			} else if (GameState.getInstance().getChapter() < 38) {
				this.battleBA = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBB = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBz = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBC = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformJumpRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBF = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			} else if (GameState.getInstance().getChapter() < 57) {
				this.battleBA = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBB = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBz = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBC = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformJumpRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBF = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			} else if (GameState.getInstance().getChapter() < 75) {
				this.battleBA = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBB = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBz = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBC = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformJumpRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBF = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			} else if (GameState.getInstance().getChapter() < 101) {
				this.battleBA = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBB = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBz = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBC = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformJumpRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBF = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			} else {
				this.battleBA = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBB = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBz = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBC = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.platformJumpRegion = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
				this.battleBF = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			}
			this.battleBD = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleBG = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 2 , 1);
			this.battleBH = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleBI = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 2 , 1);
			this.battleBJ = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 2 , 1);
			this.battleBK = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString("")+GameState.getInstance().rank + getLocalizedString(""), 4 , 4);
			this.battleBL = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString("")+GameState.getInstance().rank + GameState.heroes[GameState.getInstance().rank].mode + getLocalizedString(""));
			if (GameState.getInstance().rank > 5) {
				this.battleBQ = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString("")+GameState.getInstance().rank + GameState.heroes[GameState.getInstance().rank].mode + getLocalizedString(""));
			}
			this.battleBR = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString("")+GameState.getInstance().rank + getLocalizedString(""));
			this.battleBM = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleBN = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleBO = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleBP = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleBS = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleBT = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			GameState.getInstance().muted = false;
				if (GameState.getInstance().getChapter() < 18) {
					this.battleBU = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBV = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBW = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBX = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBY = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 8 , 1);
					this.battleBZ = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleCa = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					if (GameState.getInstance().getChapter() == 7) {
						this.battleCf = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.battleCg = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCh = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCi = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCj = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().finished && GameState.getInstance().endMode == 1) {
							GameState.getInstance().muted = false;
						} else {
							GameState.getInstance().muted = true;
						}
					}  else if (GameState.getInstance().getChapter() == 17) {
						this.battleCf = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.battleCg = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCh = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCi = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCj = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().finished && GameState.getInstance().endMode == 1) {
							GameState.getInstance().muted = false;
						} else {
							GameState.getInstance().muted = true;
						}
					}
				} else if (GameState.getInstance().getChapter() < 38) {
					this.battleBU = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBV = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBW = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBX = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBY = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 8 , 1);
					this.battleBZ = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleCa = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					if (GameState.getInstance().getChapter() == 27) {
						this.battleCf = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.battleCg = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCh = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCi = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCj = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().finished && GameState.getInstance().endMode == 1) {
							GameState.getInstance().muted = false;
						} else {
							GameState.getInstance().muted = true;
						}
					}  else if (GameState.getInstance().getChapter() == 37) {
						this.battleCf = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.battleCg = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCh = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCi = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCj = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().finished && GameState.getInstance().endMode == 1) {
							GameState.getInstance().muted = false;
						} else {
							GameState.getInstance().muted = true;
						}
					}
				} else if (GameState.getInstance().getChapter() < 57) {
					this.battleBU = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBV = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBW = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBX = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBY = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 8 , 1);
					this.battleBZ = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleCa = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					if (GameState.getInstance().getChapter() == 46) {
						this.battleCf = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.battleCg = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCh = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCi = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCj = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().finished && GameState.getInstance().endMode == 1) {
							GameState.getInstance().muted = false;
						} else {
							GameState.getInstance().muted = true;
						}
					}  else if (GameState.getInstance().getChapter() == 56) {
						this.battleCf = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.battleCg = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCh = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCi = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCj = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().finished && GameState.getInstance().endMode == 1) {
							GameState.getInstance().muted = false;
						} else {
							GameState.getInstance().muted = true;
						}
					}
				} else if (GameState.getInstance().getChapter() < 75) {
					this.battleBU = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBV = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBW = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBX = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBY = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 8 , 1);
					this.battleBZ = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleCa = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					if (GameState.getInstance().getChapter() == 65) {
						this.battleCf = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.battleCg = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCh = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCi = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCj = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().finished && GameState.getInstance().endMode == 1) {
							GameState.getInstance().muted = false;
						} else {
							GameState.getInstance().muted = true;
						}
					}  else if (GameState.getInstance().getChapter() == 74) {
						this.battleCf = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.battleCg = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCh = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCi = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCj = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().finished && GameState.getInstance().endMode == 1) {
							GameState.getInstance().muted = false;
						} else {
							GameState.getInstance().muted = true;
						}
					}
				} else if (GameState.getInstance().getChapter() < 86) {
					this.battleBU = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBV = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBW = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBX = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBY = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 8 , 1);
					this.battleBZ = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleCa = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					if (GameState.getInstance().getChapter() == 82) {
						this.battleCf = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.battleCg = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCh = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCi = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCj = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().finished && GameState.getInstance().endMode == 1) {
							GameState.getInstance().muted = false;
						} else {
							GameState.getInstance().muted = true;
						}
					}
				} else if (GameState.getInstance().getChapter() < 101) {
					this.battleBU = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBV = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBW = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBX = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBY = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 8 , 1);
					this.battleBZ = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleCa = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					if (GameState.getInstance().getChapter() == 91) {
						this.battleCf = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.battleCg = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCh = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCi = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCj = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().finished && GameState.getInstance().endMode == 1) {
							GameState.getInstance().muted = false;
						} else {
							GameState.getInstance().muted = true;
						}
					}  else if (GameState.getInstance().getChapter() == 99) {
						this.battleCf = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.battleCg = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCh = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCi = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCj = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().finished && GameState.getInstance().endMode == 1) {
							GameState.getInstance().muted = false;
						} else {
							GameState.getInstance().muted = true;
						}
					}  else if (GameState.getInstance().getChapter() == 100) {
						this.battleCf = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 6 , 1);
						this.battleCg = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCh = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCi = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						this.battleCj = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
						if (GameState.getInstance().finished && GameState.getInstance().endMode == 1) {
							GameState.getInstance().muted = false;
						} else {
							GameState.getInstance().muted = true;
						}
					}
				} else {
					this.battleBU = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBV = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBW = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBX = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleBY = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 8 , 1);
					this.battleBZ = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
					this.battleCa = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
				}
			this.battleCb = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCc = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.battleCd = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.battleCe = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.battleCk = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.battleCl = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 4 , 1);
			this.battleCm = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCn = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCo = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCp = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCq = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCr = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCs = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCt = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCu = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCv = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCw = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCx = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCy = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCz = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCA = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCB = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCC = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCD = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCE = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCF = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 1 , 2);
			this.battleCG = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""), 2 , 1);
			this.battleCH = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCI = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCJ = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCK = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCL = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCM = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCN = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCO = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCP = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCQ = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
			this.battleCR = org.andengine.opengl.c.a.a.b.a(this.battleAtlas, this.gameActivity, getLocalizedString(""));
		} catch (final Exception e) {
			System.exit( 0 );
		}
		try {
			this.battleAtlas.a(new org.andengine.opengl.c.a.b.a.a(1, 0, 3));
			this.battleAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.g.d.a.a(e);
		}
	}
	
	//---------------------------------------------
	// Load Music/Sounds Methods
	//---------------------------------------------
	private void loadMusicOne() {
		org.andengine.a.c.b.a(getLocalizedString(""));
		try {
			this.soundTrackA = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackA.a(false);
			this.soundTrackA.a(0.25f);
		} catch (final IOException e) {
			System.exit( 0 );
		}
	}
	
	private void releaseMusicOne() {
		try {
			if (this.soundTrackA != null && this.soundTrackA.k())
				this.soundTrackA.h();
		} catch (final org.andengine.a.c.a.b e) {
			org.andengine.g.d.a.a(e);
		}
	}
	
	private void loadSoundEffects() {
		org.andengine.a.c.b.a(getLocalizedString(""));
		try {
			this.soundTrackB = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackB.a(false);
			this.soundTrackB.a(0.25f);
			this.soundTrackC = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackC.a(false);
			this.soundTrackC.a(0.25f);
			this.soundTrackD = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackD.a(false);
			this.soundTrackD.a(0.25f);
			this.soundTrackE = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackE.a(false);
			this.soundTrackE.a(0.25f);
			this.soundTrackF = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackF.a(false);
			this.soundTrackF.a(0.25f);
			this.soundTrackG = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackG.a(false);
			this.soundTrackG.a(0.25f);
		} catch (final IOException e) {
			System.exit( 0 );
		}
	}
	
	private void releaseSoundEffects() {
		try {
			if (this.soundTrackB != null && this.soundTrackB.k())
				this.soundTrackB.h();
			if (this.soundTrackC != null && this.soundTrackC.k())
				this.soundTrackC.h();
			if (this.soundTrackD != null && this.soundTrackD.k())
				this.soundTrackD.h();
			if (this.soundTrackE != null && this.soundTrackE.k())
				this.soundTrackE.h();
			if (this.soundTrackF != null && this.soundTrackF.k())
				this.soundTrackF.h();
			if (this.soundTrackG != null && this.soundTrackG.k())
				this.soundTrackG.h();
		} catch (final org.andengine.a.c.a.b e) {
			org.andengine.g.d.a.a(e);
		}
	}

	private void loadAllSounds() {
		org.andengine.a.c.b.a(getLocalizedString(""));
		try {
			this.soundTrackH = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackH.a(false);
			this.soundTrackH.a(0.25f);
			if (GameState.getInstance().rank < 2) {
				this.soundTrackI = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackI.a(false);
				this.soundTrackI.a(0.25f);
				this.soundTrackJ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackJ.a(false);
				this.soundTrackJ.a(0.25f);
				this.soundTrackP = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackP.a(false);
				this.soundTrackP.a(0.25f);
			} else if (GameState.getInstance().rank < 4) {
				this.soundTrackI = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackI.a(false);
				this.soundTrackI.a(0.25f);
				this.soundTrackJ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackJ.a(false);
				this.soundTrackJ.a(0.25f);
				this.soundTrackP = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackP.a(false);
				this.soundTrackP.a(0.25f);
			} else if (GameState.getInstance().rank < 6) {
				this.soundTrackI = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackI.a(false);
				this.soundTrackI.a(0.25f);
				this.soundTrackJ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackJ.a(false);
				this.soundTrackJ.a(0.25f);
				this.soundTrackP = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackP.a(false);
				this.soundTrackP.a(0.25f);
			} else if (GameState.getInstance().rank < 8) {
				this.soundTrackI = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackI.a(false);
				this.soundTrackI.a(0.25f);
				this.soundTrackJ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackJ.a(false);
				this.soundTrackJ.a(0.25f);
				this.soundTrackP = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackP.a(false);
				this.soundTrackP.a(0.25f);
			} else if (GameState.getInstance().rank < 10) {
				this.soundTrackI = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackI.a(false);
				this.soundTrackI.a(0.25f);
				this.soundTrackJ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackJ.a(false);
				this.soundTrackJ.a(0.25f);
				this.soundTrackP = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackP.a(false);
				this.soundTrackP.a(0.25f);
			} else if (GameState.getInstance().rank < 12) {
				this.soundTrackI = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackI.a(false);
				this.soundTrackI.a(0.25f);
				this.soundTrackJ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackJ.a(false);
				this.soundTrackJ.a(0.25f);
				this.soundTrackP = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackP.a(false);
				this.soundTrackP.a(0.25f);
			} else {
				this.soundTrackI = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackI.a(false);
				this.soundTrackI.a(0.25f);
				this.soundTrackJ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackJ.a(false);
				this.soundTrackJ.a(0.25f);
				this.soundTrackP = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackP.a(false);
				this.soundTrackP.a(0.25f);
			}
			if (GameState.getInstance().rank % 2 == 0) {
				this.soundTrackK = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackK.a(false);
				this.soundTrackK.a(0.25f);
			} else {
				this.soundTrackK = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackK.a(false);
				this.soundTrackK.a(0.25f);
			}
			this.soundTrackQ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackQ.a(false);
			this.soundTrackQ.a(0.25f);
			this.soundTrackR = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackR.a(false);
			this.soundTrackR.a(0.25f);
			this.soundTrackL = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackL.a(false);
			this.soundTrackL.a(0.25f);
			this.soundTrackM = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackM.a(false);
			this.soundTrackM.a(0.25f);
			this.soundTrackN = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackN.a(false);
			this.soundTrackN.a(0.25f);
			this.soundTrackO = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackO.a(false);
			this.soundTrackO.a(0.25f);
			this.soundTrackT = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackT.a(false);
			this.soundTrackT.a(0.25f);
			this.soundTrackU = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackU.a(false);
			this.soundTrackU.a(0.25f);
			this.soundTrackV = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackV.a(false);
			this.soundTrackV.a(0.25f);
			this.soundTrackW = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
			this.soundTrackW.a(false);
			this.soundTrackW.a(0.25f);
			if (GameState.getInstance().getChapter() == 7 || GameState.getInstance().getChapter() == 27 || GameState.getInstance().getChapter() == 46 || GameState.getInstance().getChapter() == 65 || GameState.getInstance().getChapter() == 82) {
				this.soundTrackX = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackX.a(false);
				this.soundTrackX.a(0.25f);
				this.soundTrackY = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackY.a(false);
				this.soundTrackY.a(0.25f);
				this.soundTrackZ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackZ.a(false);
				this.soundTrackZ.a(0.25f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			} else if (GameState.getInstance().getChapter() == 17) {
				this.soundTrackX = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackX.a(false);
				this.soundTrackX.a(0.25f);
				this.soundTrackY = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackY.a(false);
				this.soundTrackY.a(0.25f);
				this.soundTrackZ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackZ.a(false);
				this.soundTrackZ.a(0.25f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			} else if (GameState.getInstance().getChapter() == 37) {
				this.soundTrackX = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackX.a(false);
				this.soundTrackX.a(0.25f);
				this.soundTrackY = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackY.a(false);
				this.soundTrackY.a(0.25f);
				this.soundTrackZ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackZ.a(false);
				this.soundTrackZ.a(0.25f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			} else if (GameState.getInstance().getChapter() == 56) {
				this.soundTrackX = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackX.a(false);
				this.soundTrackX.a(0.25f);
				this.soundTrackY = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackY.a(false);
				this.soundTrackY.a(0.25f);
				this.soundTrackZ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackZ.a(false);
				this.soundTrackZ.a(0.25f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			} else if (GameState.getInstance().getChapter() == 74) {
				this.soundTrackX = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackX.a(false);
				this.soundTrackX.a(0.25f);
				this.soundTrackY = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackY.a(false);
				this.soundTrackY.a(0.25f);
				this.soundTrackZ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackZ.a(false);
				this.soundTrackZ.a(0.25f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			} else if (GameState.getInstance().getChapter() == 91) {
				this.soundTrackX = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackX.a(false);
				this.soundTrackX.a(0.25f);
				this.soundTrackY = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackY.a(false);
				this.soundTrackY.a(0.25f);
				this.soundTrackZ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackZ.a(false);
				this.soundTrackZ.a(0.5f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			} else if (GameState.getInstance().getChapter() == 99) {
				this.soundTrackX = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackX.a(false);
				this.soundTrackX.a(0.25f);
				this.soundTrackY = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackY.a(false);
				this.soundTrackY.a(0.25f);
				this.soundTrackZ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackZ.a(false);
				this.soundTrackZ.a(0.25f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			} else if (GameState.getInstance().getChapter() == 100) {
				this.soundTrackX = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackX.a(false);
				this.soundTrackX.a(0.25f);
				this.soundTrackY = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackY.a(false);
				this.soundTrackY.a(0.25f);
				this.soundTrackZ = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackZ.a(false);
				this.soundTrackZ.a(0.25f);
				this.soundTrackS = org.andengine.a.c.b.a(this.engine.k(), this.gameActivity, getLocalizedString(""));
				this.soundTrackS.a(false);
				this.soundTrackS.a(0.25f);
			}
		} catch (final IOException e) {
			System.exit( 0 );
		}
	}
	
	private void releaseAllSounds() {
		try {
			if (this.soundTrackH != null && this.soundTrackH.k())
				this.soundTrackH.h();
			if (this.soundTrackI != null && this.soundTrackI.k())
				this.soundTrackI.h();
			if (this.soundTrackJ != null && this.soundTrackJ.k())
				this.soundTrackJ.h();
			if (this.soundTrackK != null && this.soundTrackK.k())
				this.soundTrackK.h();
			if (this.soundTrackL != null && this.soundTrackL.k())
				this.soundTrackL.h();
			if (this.soundTrackM != null && this.soundTrackM.k())
				this.soundTrackM.h();
			if (this.soundTrackN != null && this.soundTrackN.k())
				this.soundTrackN.h();
			if (this.soundTrackO != null && this.soundTrackO.k())
				this.soundTrackO.h();
			if (this.soundTrackP != null && this.soundTrackP.k())
				this.soundTrackP.h();
			if (this.soundTrackQ != null && this.soundTrackQ.k())
				this.soundTrackQ.h();
			if (this.soundTrackR != null && this.soundTrackR.k())
				this.soundTrackR.h();
			if (this.soundTrackT != null && this.soundTrackT.k())
				this.soundTrackT.h();
			if (this.soundTrackU != null && this.soundTrackU.k())
				this.soundTrackU.h();
			if (this.soundTrackV != null && this.soundTrackV.k())
				this.soundTrackV.h();
			if (this.soundTrackW != null && this.soundTrackW.k())
				this.soundTrackW.h();
			if (this.soundTrackX != null && this.soundTrackX.k())
				this.soundTrackX.h();
			if (this.soundTrackY != null && this.soundTrackY.k())
				this.soundTrackY.h();
			if (this.soundTrackZ != null && this.soundTrackZ.k())
				this.soundTrackZ.h();
			if (this.soundTrackS != null && this.soundTrackS.k())
				this.soundTrackS.h();
		} catch (final org.andengine.a.c.a.b e) {
			org.andengine.g.d.a.a(e);
		}
	}
	
	//---------------------------------------------
	// MISC METHODS
	//---------------------------------------------
	public String getLocalizedString(final String e) {
		this.lastLocalizedText = "";
		try {
			this.lastLocalizedText = AesCipher.getInstance().decrypt(e);
		} catch (final Exception d) {			
		}
		return lastLocalizedText;
	}
	
	//---------------------------------------------
	// Load/Unload Splash Level
	//---------------------------------------------
	public void loadSplash() {
		try {
			org.andengine.opengl.c.a.a.b.a(getLocalizedString(""));
			this.splashAtlas = new org.andengine.opengl.c.a.a.a_2(this.gameActivity.J(), 124, 80, org.andengine.opengl.c.b.a.RGBA_8888, org.andengine.opengl.c.f.i);
			this.splashRegion = org.andengine.opengl.c.a.a.b.a(this.splashAtlas, this.gameActivity, getLocalizedString(""), 0 , 0);
			this.splashAtlas.f();
			loadFonts();
			loadMusicTracks();
		} catch (final Exception e) {
			System.exit( 0 );
		}
	}
	
	public void unloadSplash() {
		this.splashAtlas.g();
		this.splashRegion = null;
	}
	
	//---------------------------------------------
	// Load/Release Music Tracks
	//---------------------------------------------
	
	public void loadMusicTracks() {
		org.andengine.a.b.b.a("");
		try {
			this.musicTrackU = org.andengine.a.b.b.a(this.engine.l(), this.gameActivity, getLocalizedString(""));
			this.musicTrackU.a(true);
			this.musicTrackV = org.andengine.a.b.b.a(this.engine.l(), this.gameActivity, getLocalizedString(""));
			this.musicTrackV.a(true);
			this.musicTrackW = org.andengine.a.b.b.a(this.engine.l(), this.gameActivity, getLocalizedString(""));
			this.musicTrackW.a(true);
			this.musicTrackX = org.andengine.a.b.b.a(this.engine.l(), this.gameActivity, getLocalizedString(""));
			this.musicTrackX.a(true);
			this.musicTrackZ = org.andengine.a.b.b.a(this.engine.l(), this.gameActivity, getLocalizedString(""));
			this.musicTrackZ.a(true);
			this.musicTrackY = org.andengine.a.b.b.a(this.engine.l(), this.gameActivity, getLocalizedString(""));
			this.musicTrackY.a(true);
		} catch (final IOException e) {
			System.exit( 0 );
		}
	}
	
	public void setMusicVolumeFull() {
		if (this.musicTrackU != null) {
			this.musicTrackU.a(1.0f);
		}
		if (this.musicTrackV != null) {
			this.musicTrackV.a(1.0f);
		}
		if (this.musicTrackW != null) {
			this.musicTrackW.a(1.0f);
		}
		if (this.musicTrackX != null) {
			this.musicTrackX.a(1.0f);
		}
		if (this.musicTrackY != null) {
			this.musicTrackY.a(1.0f);
		}
		if (this.musicTrackZ != null) {
			this.musicTrackZ.a(1.0f);
		}
	}
	
	public void muteMusic() {
		if (this.musicTrackU != null) {
			this.musicTrackU.a(0.0f);
		}
		if (this.musicTrackV != null) {
			this.musicTrackV.a(0.0f);
		}
		if (this.musicTrackW != null) {
			this.musicTrackW.a(0.0f);
		}
		if (this.musicTrackX != null) {
			this.musicTrackX.a(0.0f);
		}
		if (this.musicTrackY != null) {
			this.musicTrackY.a(0.0f);
		}
		if (this.musicTrackZ != null) {
			this.musicTrackZ.a(0.0f);
		}
	}
	//---------------------------------------------
	// Load/Unload Level One
	//---------------------------------------------
	public void loadFirstStage() {
		loadStageOneAtlas();
		loadMusicOne();
	}
	
	public void releaseFirstStage() {
		this.stageOneAtlas.g();
		releaseMusicOne();
	}
	
	//---------------------------------------------
	// Load/Unload Level Two
	//---------------------------------------------
	public void loadSecondStage() {
		loadStageTwoAtlas();
		loadSoundEffects();
	}
	
	public void releaseSecondStage() {
		this.stageTwoAtlas.g();
		releaseSoundEffects();
	}
	
	//---------------------------------------------
	// Load/Unload Level Three
	//---------------------------------------------
	public void loadThirdStage() {
		loadStageThreeAtlas();
		loadAllSounds();
	}
	
	public void releaseThirdStage() {
		this.battleAtlas.g();
		releaseAllSounds();
	}
}
