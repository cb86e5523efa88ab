package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Panel {

	protected Rect bounds;
	protected boolean visible;

	protected LinkedList children = new LinkedList();
	protected int x, y;
	protected LinkedList pending;

	

	private int centerX, centerY;

	private static int colorPhase = 0;
	
	/**
	 * cria um painel
	 * 
	 * @param x - coordenada x do painel
	 * @param y - coordenada y do painel
	 * @param w - largura do painel
	 * @param h - altura do painel
	 * @param visible - visibilidade do painel
	 */
	public Panel(int x, int y, int w, int h, boolean visible) {
		bounds = new Rect(x, y, w, h);
		this.visible = visible;
		pending = new LinkedList();
		// The centre is computed once from the constructor arguments, so HCENTER and VCENTER keep
		// using it. For example, x 10 and w 100 give a centerX of 60.
		centerX = x + w / 2;
		centerY = y + h / 2;
		// The shared phase advances by 40 per panel built and wraps below 250, so 240 is followed
		// by 30.
		colorPhase = (colorPhase + 40) % 250;
	}

	public Panel() {
	}


	
	/**
	 * desenha as vistas do painel dentro dos seus limites
	 * @param g
	 */
	public void paint(Graphics g){
		// Clip to the panel so children cannot draw outside it. The clip is still set when paint
		// returns.
		g.setClip(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
		
		// The list cursor is shared state, so rewind it before walking. The walk stops at the
		// first null current.
		children.rewind();
		
		View view;
		while((view = (View) children.current()) != null){
			view.paint(g, bounds);
			children.next();
		}
		
	}

	/**
	 * adiciona uma imagem ao painel; o alinhamento vertical usado e sempre 0
	 * 
	 * @param image - imagem a adicionar
	 * @param hAlign - alinhamento horizontal
	 * @param vAlign - alinhamento vertical
	 */
	public final void addImage(Image image, int hAlign, int vAlign) {
		if (image == null) {
			System.err.println("Error - Panel - addImageView: image is NULL");
			return;
		}

		//Altura e largura da vista
		int w = image.getWidth();
		int h = image.getHeight();
		layoutView(hAlign, 0, w, h);

		// Uses the x and y that layoutView has just written, so layout must come before add.
		children.add(new ImageView(image, x, y, w, h));
	}

	/**
	 * adiciona um texto ao painel, no canto superior esquerdo
	 * 
	 * @param text - texto a adicionar
	 * @param w - largura do texto
	 * @param h - altura do texto
	 */
	public final void addText(String text, int hAlign, int vAlign, int w, int h) {
		if (text == null) {
			System.err.println("Error - Panel - addImageView: image is NULL");
			return;
		}

		layoutView(0, 0, w, h);
		children.add(new WrappedText(text, x, y, w, h));
	}

	/**
	 * alinha o texto ou a imagem
	 * 
	 * @param hAlign
	 * @param vAlign
	 * @param w
	 * @param h
	 */
	private void layoutView(int hAlign, int vAlign, int w, int h) {
		// Any value other than the named alignments is a pixel offset from the panel's left edge.
		// TOP and BOTTOM throw.
		switch (hAlign) {
			case View.LEFT:
				x = bounds.getX();
				break;
			case View.RIGHT:
				x = bounds.getRight() - w;
				break;
			case View.HCENTER:
				x = centerX - w / 2;
				break;
			case View.TOP:
				throw new IllegalArgumentException("cannot allign TOP horizontaly");
			case View.BOTTOM:
				throw new IllegalArgumentException("cannot allign BOTTOM horizontaly");
			default:
				x = bounds.getX() + hAlign;
		}
		// Any value other than the named alignments is a pixel offset from the panel's top edge.
		// LEFT and RIGHT throw.
		switch (vAlign) {
			case View.TOP:
				y = bounds.getY();
				break;
			case View.BOTTOM:
				y =  bounds.getBottom() - h;
				break;
			case View.VCENTER:
				y = centerY - h / 2;
				break;
			case View.LEFT:
				throw new IllegalArgumentException("cannot allign LEFT verticaly");
			case View.RIGHT:
				throw new IllegalArgumentException("cannot allign RIGHT verticaly");
			default:
				y = bounds.getY() + vAlign;
		}
	}

	/**
	 * moves the last view to 3% of the panel height below the layout y
	 */
	public final void moveLastViewDown(int option) {
		View text = (View) children.last();
		// For example, a height of 200 gives 6 pixels. Call this after an add, because it uses the
		// last layout y.
		int margin = bounds.getHeight() * 3 / 100;
		text.setPosition(text.getPosition().getX(), margin + y);
	}

	public boolean handleEvent(InputEvent event) {
		return false;
	}

	/**
	 * set this Panel to be visible or not.
	 * 
	 * @param visible
	 */
	public final void setVisible(boolean visible) {
		this.visible = visible;
	}

}
