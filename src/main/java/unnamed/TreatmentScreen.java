/*
 * Screen that lists the treatment programs and is reused as a single instance. The list has one
 * reset row, twelve BSLO rows under three titles, four BMED rows and twelve BFAS rows under three
 * titles. create builds it once, resets the static choice and conseq flags and starts the
 * GameLoop. Listeners set choice directly or through the menu's onIndexChanged, and processInput,
 * run on each loop pass, goes to the main menu, to VibrationScreen with an id derived from the
 * menu index, or to SmsActivationScreen. start() drops the instance so that rows are rebuilt with
 * the current trial flag.
 */
package unnamed;

import bm.main.BodyMassager;

import core.logic.App;
import core.logic.ImageCache;

public final class TreatmentScreen extends GameCanvas {
    /**
     * -1 means nothing chosen, 0 returns to the main menu, 1 plays and 2 opens activation; it is
     * static, so every instance shares it.
     */
    private static int choice = -1;
    
    private static TreatmentScreen instance;
    private ItemList menu;
    
    /**
     * Blocks repeated handling of choices 1 and 2 across loop passes until the next create resets
     * it.
     */
    private static boolean conseq = false;
    private final String[] levelNames = {"NONE", "NTWO", "NTHR", "NFOU"};
    
	private static GameLoop transition;
	
	public static TreatmentScreen create(App app) {
    	if (instance==null)	instance = new TreatmentScreen(app);
    	choice = -1;
    	conseq = false;
    	// transition is static and assigned in the constructor, so the instance must have been
    	// built before start is called.
    	transition.start();
    	return instance;
    }
    
	public static void start() {
		instance = null;
	}
	
    private TreatmentScreen(App app) {
        super(app);
        transition = new GameLoop(this);
        
        final ImageCache imageCache = ImageCache.getInstance();
        addSprite(BackgroundFactory.getBackground(screenWidth, screenHeight));
        
        int h = getHeight() / 4;
        menu = new ProgramMenu(this, 0, h, screenWidth, screenHeight - h - screenHeight / 8, app);
        addTitle(menu, "BCON", "");
        menu.setActive(hasPointerEvents());
        
        // The first row is never locked, and it gets ResetAction instead of a level listener.
        addOption("BCON", false);
        ResetAction reset = new ResetAction(this);
        menu.setLastItemListener(reset);
        
        addTitle(menu, "BSLO", "SEST");
        for(int i = 0; i < 12; i++) {
        	// Extra titles go in before rows 4 and 8, so title rows sit between the option rows of
        	// this group.
        	if (i == 4) {
        		addTitle(menu, "BSLO", "SER");
        	}else if (i == 8) {
        		addTitle(menu, "BSLO", "");
        	}
            addOption("BSLO", ((BodyMassager)app).isTrial());
            // Rows 0 to 3 get SEST, rows 4 to 7 get SER and rows 8 to 11 get no level image,
            // matching the titles added above.
            if (i < 4) {
            	menu.setLastItemImage("SEST");
            } else if (i < 8) {
            	menu.setLastItemImage("SER");
            }
            menu.setLastItemImage("SPAC");
            menu.setLastItemImage(levelNames[i % 4]);
            // The listener receives the row's position, 0 to 11, within this group.
            ModeStepListener ms = new ModeStepListener(this, i);
            menu.setLastItemListener(ms);
        }
        addTitle(menu, "BMED", "");
        for(int i = 0; i < 4; i++) {
            addOption("BMED", ((BodyMassager)app).isTrial());
            menu.setLastItemImage("SPAC");
            menu.setLastItemImage(levelNames[i % 4]);
            // The listener receives the row's position, 0 to 3, within this group.
            ModeSelectListener ms = new ModeSelectListener(this, i);
            menu.setLastItemListener(ms);
        }
        
        addTitle(menu, "BFAS", "");
        // This group runs in reverse order of the first one: rows 0 to 3 have no level image, 4 to
        // 7 get SER and 8 to 11 get SEST.
        for(int i = 0; i < 12; i++) {
        	if(i == 4) {
        		addTitle(menu, "BFAS", "SER");
        	} else if (i == 8) {
        		addTitle(menu, "BFAS", "SEST");
        	}
        	addOption("BFAS", ((BodyMassager)app).isTrial());
        	if (i > 7) {
        		menu.setLastItemImage("SEST");
        	} else if (i > 3) {
        		menu.setLastItemImage("SER");
        	}
        	menu.setLastItemImage("SPAC");
        	menu.setLastItemImage(levelNames[i % 4]);
			// FasciaAction reports 17 + i, so these rows give indices 17 to 28.
			FasciaAction fs = new FasciaAction(this, i);
			menu.setLastItemListener(fs);
		}
        
        ((ListView) menu).moveSelection(false, 1);
        ((ListView) menu).resetSelection();
        ((ListView) menu).setWrapTarget(28);
        
        addSprite(menu);
        
        // The bottom tenth holds the back image, placed 27/32 of the width across.
        GamePanel back = new GamePanel(this, 0, screenHeight * 9 / 10, screenWidth, screenHeight / 10, false);
        back.addImage(imageCache.getImage("IBACK"), screenWidth * 27 / 32, 0);
        addSprite(back);
    }
    
    private void addOption(String treatmentType, boolean lock) {
		menu.addItem("SPAC");
		menu.setLastItemImage(lock ? "LOCK" :"ISTO");
		menu.setLastItemImage("SPAC");
		menu.setLastItemImage(treatmentType);
    }
    
	static ItemList getMenu(TreatmentScreen screen) {
		return screen.menu;
	}
	
	public final void setChoice(int choice) {
		TreatmentScreen.choice = choice;
	}
	
    /**
     * Lays out TIL, SPAC, category, an optional level, SPAC and TIL, centred; with screen 240, TIL
     * 20, SPAC 5, category 100 and level 30, start = (240 - 40 - 10 - 100 - 30) / 2 = 30.
     */
    private static void addTitle(ItemList categoryList, String category, String level) {
    	ItemRow row = categoryList.addItem("TIL");
		ImageCache imageCache = ImageCache.getInstance();
		// centers the title row horizontally
		int start = (screenWidth 
					- (imageCache.getImage("TIL").getWidth() << 1)
					- (imageCache.getImage("SPAC").getWidth() << 1)
					- imageCache.getImage(category).getWidth()
					- (level.equals("") ? 0 : imageCache.getImage(level).getWidth())
					  ) / 2;
		row.disable();
		row.setPosition(start, row.getY());
		categoryList.setLastItemImage("SPAC");
		categoryList.setLastItemImage(category);
		// An empty level adds no image, and the width sum above skips it as well.
		if (!"".equals(level)) {
			categoryList.setLastItemImage(level);
			
		}
		categoryList.setLastItemImage("SPAC");
		categoryList.setLastItemImage("TIL");
    }
        
    public final boolean processInput(long ellapsedTime) {
    	super.processInput(ellapsedTime);
    	if (choice == 0) {
    		transition.stop();
    		app.setScreen(MainMenuScreen.getInstance(app));
    	} else if (choice == 1 && !conseq) {
    		conseq = true;
    		transition.stop();
    		VibrationPatterns patterns = VibrationPatterns.getInstance();
    		// Index 0 maps to id 40, the fixed pattern (40 / 4 = 10); any other index n maps to n
    		// - 1, so index 5 gives id 4, which is mediumPatterns[0].
    		if (menu.getIndex() == 0) {
	    		patterns.setPatternId(40);
    		} else {
    			int pId = menu.getIndex() - 1;
	    		patterns.setPatternId(pId);
    		}
    		app.setScreen(VibrationScreen.create(app));
    	} else if(choice == 2 && !conseq) {
    		conseq = true;
    		transition.stop();
    		app.setScreen(SmsActivationScreen.getInstance(app));
    	}
    	return true;
    }
    
    static int getScreenWidth() {return screenWidth;}
    static int getScreenHeight() {return screenHeight;}
}
