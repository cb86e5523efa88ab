/*
 * Screen that lists three titled groups of four intensity options and is reused as a single
 * instance. create builds it once, resets the static choice and conseq flags and starts the
 * GameLoop. Row listeners set choice through setChoice, and processInput, run on each loop pass,
 * acts on it by going to the main menu, to VibrationScreen with a pattern id, or to
 * SmsActivationScreen. start() drops the instance, so the next create rebuilds the rows, whose
 * lock images are fixed at construction.
 */
package unnamed;

import bm.main.BodyMassager;

import core.logic.App;
import core.logic.ImageCache;

public final class IntensityScreen extends GameCanvas {
	/**
	 * -1 means nothing chosen, 0 returns to the main menu, 1 plays the selected pattern and 2
	 * opens activation; it is static, so every instance shares it.
	 */
	private static int choice = -1;
	
	private static IntensityScreen instance;
    private ItemList menu;
    
    /**
     * Set once a choice of 1 or 2 has been acted on, so later loop passes do not switch screens
     * again before the next create.
     */
    private static boolean conseq = false;
    
    private String[] modes = {"NONE", "NTWO", "NTHR", "NFOU"};
    
    public static IntensityScreen create(App app) {
    	if (instance==null)
    		instance = new IntensityScreen(app);
    	choice = -1;    	
    	conseq = false;
    	// transition is static and assigned in the constructor, so the constructor must run before
    	// start is called; the instance check above ensures that.
    	transition.start();
    	return instance;
    }
    
    public static void start() {
    	instance = null;
    }
    private static GameLoop transition;
		
    private IntensityScreen(App app) {
        super(app);
        transition = new GameLoop(this);
        final ImageCache imageCache = ImageCache.getInstance();
        addSprite(BackgroundFactory.getBackground(screenWidth, screenHeight));
        
        // The menu starts a quarter of the way down and stops one eighth above the bottom, which
        // leaves room for the back area.
        int h = getHeight() / 4;
        menu = new OptionArea(this, 0, h, screenWidth, screenHeight - h - screenHeight / 8, app);
        menu.setActive(hasPointerEvents()); 
        addTitle(menu, "ASD");
        for(int i = 0; i < 4; i++) {
        	// The first row of the first group is never locked, so one option stays playable in
        	// trial mode.
        	if (i == 0) {
        		addOption("ASD", 0, false);
        	} else {
        		addOption("ASD", i, ((BodyMassager)app).isTrial());        		
        	}
        }
        
        addTitle(menu, "ASU");
        for(int i = 0; i < 4; i++) {
            // Modes continue at 4 and 8, so each row's HitAction gets a distinct value from 0 to
            // 11, while modes[mode % 4] reuses the four level images.
            addOption("ASU", i + 4, ((BodyMassager)app).isTrial());
        }
        
        addTitle(menu, "ARAN");
        for(int i = 0; i < 4; i++) {
            addOption("ARAN", i + 8, ((BodyMassager)app).isTrial());
        }
        ((ListView) menu).moveSelection(false, 1);
        ((ListView) menu).resetSelection();
        ((ListView) menu).setWrapTarget(11);
        
        addSprite(menu);
        
        // The bottom tenth of the screen holds the back image, placed 27/32 of the width across.
        TouchArea back = new TouchArea(this, 0, screenHeight * 9 / 10, screenWidth, screenHeight / 10, false);
        back.addImage(imageCache.getImage("IBACK"), screenWidth * 27 / 32, 0);
        addSprite(back);
    }
    
    /**
     * Appends one row: the lock or ISTO image, category, and modes[mode % 4]. The HitAction
     * receives the unreduced mode.
     */
    private void addOption(String category, int mode, boolean lock) {
		menu.addItem("SPAC");
		menu.setLastItemImage(lock ? "LOCK" : "ISTO");
		menu.setLastItemImage("SPAC");
		menu.setLastItemImage(category);
		menu.setLastItemImage("SPAC");
		menu.setLastItemImage(modes[mode % 4]);
		HitAction area = new HitAction(this, mode);
		menu.setLastItemListener(area);
    }
    
    public final void setChoice(int choice) {
    	IntensityScreen.choice = choice;
    }
    
    /**
     * Images go in the order TIL, SPAC, category, SPAC, TIL, matching the width sum below. With
     * screen 240, TIL 20, SPAC 5 and category 100, the offset is (240-40-10-100)/2 = 45.
     */
    private static void addTitle(ItemList categoryList, String category) {
    	ItemRow row = categoryList.addItem("TIL");
		ImageCache imageCache = ImageCache.getInstance();
		// centers the title row horizontally
		int start = (screenWidth 
				- (imageCache.getImage("TIL").getWidth() << 1)
				- (imageCache.getImage("SPAC").getWidth() << 1)
				- imageCache.getImage(category).getWidth()) / 2;
		row.disable();
		// Only x changes; y keeps the position the list gave the row.
		row.setPosition(start, row.getY());
		categoryList.setLastItemImage("SPAC");
		categoryList.setLastItemImage(category);
		categoryList.setLastItemImage("SPAC");
		categoryList.setLastItemImage("TIL");
    }
        
    public final boolean processInput(long ellapsedTime) {
    	// The base pass runs first, and only then is choice acted on.
    	super.processInput(ellapsedTime);
    	if (choice == 0) {
    		transition.stop();
    		app.setScreen(MainMenuScreen.getInstance(app));
    	} else if (choice == 1 && !conseq) {
    		conseq = true;
    		transition.stop();
    		VibrationPatterns patterns = VibrationPatterns.getInstance();
    		// Offsetting by 28 keeps intensity ids apart from the treatment ids; for example, if
    		// getIndex returns 5, id 33 selects fallingPatterns[1] (33 / 4 = 8, 33 % 4 = 1).
    		int pId = menu.getIndex() + 28;
    		patterns.setPatternId(pId);
    		app.setScreen(VibrationScreen.create(app));
    	} else if(choice == 2 && !conseq) {
    		conseq = true;
    		transition.stop();
    		app.setScreen(SmsActivationScreen.getInstance(app));
    	}
    	return true;
    }
    
    static ItemList getMenu(IntensityScreen screen) {
    	return screen.menu;
    }
    
	static int getScreenWidth() {return screenWidth;}
	static int getScreenHeight() {return screenHeight;}
}
