/*
 * Base MIDlet that owns the display and the current screen. startApp gets the EventBus singleton
 * and the Display, asks the subclass for its start screen and shows it through setScreen. Every
 * later screen change also goes through setScreen, which needs display and so must not run before
 * startApp.
 */
package core.logic;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.EventBus;
import unnamed.FileManager;
import unnamed.GameCanvas;
import unnamed.Preloader;

public abstract class App extends MIDlet {
    private Display display;
    private GameCanvas currentScreen;
    
    /**
     * Created along with the App, so getFileManager works even before startApp.
     */
    private FileManager fileManager = new FileManager();
    private EventBus inputHandler;    
        
    public void startApp() {
        inputHandler = EventBus.getInstance();
        display = Display.getDisplay(this);
        GameCanvas startScreen = getStartScreen();
        setScreen(startScreen);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean arg0) {
    }
    
    public FileManager getFileManager() {
        return fileManager;
    }
    
    public Preloader getState(){
        return null;
    }

    public void setScreen(GameCanvas screen) {
        // Rejects null before anything is changed, so the current screen stays as it was.
        if(screen == null) {
            throw new IllegalArgumentException("Screen must not be null");
        }
        currentScreen = screen;
        display.setCurrent(currentScreen);
        
        // Runs one pass of the new screen right after it is shown, passing 1000 as the elapsed
        // time.
        currentScreen.processInput(1000);
    }
    
    public GameCanvas getCurrentScreen() {
    	return currentScreen;
    }
    public abstract GameCanvas getStartScreen();

    public EventBus getInputHandler() {
        return inputHandler;
    }

    public Display getDisplay() {
        return display;
    }
}
