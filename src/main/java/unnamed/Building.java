/*
 * Holds one building on the map: its position, type and level, plus a state code that selects what
 * it draws. Drawing takes two passes with the same offsets: drawStatic paints overlays such as the
 * cost bubble or the type icon, and drawAnimated paints the sprite, scaled through the shared
 * DrawConfig.matrix. State 22 shows the idle animation, 25 shows the active animation, and 23
 * shows a still frame; any other state, or a locked building, draws nothing. The animation frame
 * moves forward by wall-clock time while it is drawn, not by calls, and the remaining fields are
 * flags read and written through plain accessors.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Building {
	
	private int posX = 0;
	private int posY = 0;
	private boolean paused = false;
	private int type;
	private int level = 0;
	private boolean flashing = false;
	private boolean ready = false;
	private boolean damaged = false;
	private int subFrame = 1;
	private int frame = 1;
	private boolean enabled = true;
	public long lastTick = 0;
	private int cooldown;
	private int timer;
	private int maxHealth = 0;
	private int health = 0;
	private int progress = 0;
	private int capacity = 0;
	private boolean visible = true;
	private boolean hovered = false;
	private long frameTime = 0;
	/**
	 * Drawing reads this code: 22 draws a bubble with the idle animation, 23 an icon over a still
	 * frame, and 25 the active animation.
	 */
	private int state = 0;
	private boolean busy = false;
	private int stage = 1;
	private boolean locked = false;
	private int offset = 0;
	private int bonus = 0;
	private int decay = 10;



	public Building(int x, int y, int type, int level) {
		this.posX = x;
		this.posY = y;
		this.type = type;
		this.level=level;
		// A new building starts in state 22, so it first shows the cost bubble and the idle
		// frames.
		this.state=22;
		// Column 3 of this type's buildingData row gives the starting capacity, so type must be a
		// valid row index.
		capacity=GameData.buildingData[type][3];
		maxHealth = 100;
		health = 100;
		progress = 0;
		cooldown=20;
		timer=0;
		stage=1;
	}

	public void setState(int state){
		this.state=state;
	}

	public void setPosition(int x, int y){
		this.posX=x;
		this.posY=y;
	}

	public void drawStatic(Canvas canvas, int xPos, int yPos) {
		// Screen position is the global draw offset plus the given pixel position. Type 6 is moved
		// 15 right and 10 down, the same shift drawAnimated uses, so the two passes line up.
		int pixelPositionX = DrawConfig.offsetX + xPos;
		int pixelPositionY = DrawConfig.offsetY + yPos;
		if(getType()==6){
			pixelPositionX+=15;
			pixelPositionY+=10;
		}


		if (!isLocked()) {

			//STATIC DRAWING
			if(getBonus()!=0){
				// A nonzero bonus adds the type's icon above yPos, centred on the tile with the
				// width and height of icon 0.
				canvas.drawBitmap(GameData.buildingIcons[getType()], DrawConfig.offsetX + xPos + DrawConfig.tileWidth / 2 - GameData.buildingIcons[0].getWidth() / 2, DrawConfig.offsetY + yPos - GameData.buildingIcons[0].getHeight(), null);
			}
			switch (state) {
				case 22:
					// The bubble sits centred above the tile top. Its icon goes 20 px above the
					// bubble's middle, and the text "X " plus column 4 of the type's data goes 20
					// px below it.
					canvas.drawBitmap(GameData.bubble, pixelPositionX+DrawConfig.tileWidth/2 - GameData.bubble.getWidth() / 2, pixelPositionY-GameData.bubble.getHeight(), null);
					canvas.drawBitmap(GameData.bubbleIcon, pixelPositionX+DrawConfig.tileWidth/2 - GameData.bubbleIcon.getWidth() / 2, pixelPositionY-GameData.bubble.getHeight()/2-GameData.bubbleIcon.getHeight()/2-20, null);
					canvas.drawText("X "+ GameData.buildingData[getType()][4], pixelPositionX+DrawConfig.tileWidth/2 , pixelPositionY-GameData.bubble.getHeight()/2-GameData.bubbleIcon.getHeight()/2+20, GameData.textPaint);
					break;

				case 23:
					// The icon is set just above where drawAnimated puts the scaled top of active
					// frame 0, using the same tileHeight/2 and +5 anchor.
					canvas.drawBitmap(GameData.buildingIcons[getType()], pixelPositionX + DrawConfig.tileWidth / 2 - GameData.buildingIcons[getType()].getWidth() / 2,
							pixelPositionY + DrawConfig.tileHeight / 2 - (int)(GameData.activeFrames[getType()][0].getHeight()*DrawConfig.scale)+5 - GameData.buildingIcons[getType()].getHeight(), null);

					break;
				default:
					break;
			}

		}


	}

	public void setVisible(boolean visible) {

		this.visible = visible;

	}



	public boolean isVisible() {

		return visible;

	}

	public int getState() {

		return state;

	}

	public void setCapacity(int capacity) {
		this.capacity=capacity;
	}

	public void drawAnimated(Canvas canvas, int xPos, int yPos) {
		int animatedXPos = DrawConfig.offsetX + xPos;
		int animatedYPos = DrawConfig.offsetY + yPos;
		if(getType()==6){
			animatedXPos+=15;
			animatedYPos+=10;
		}
		if (!isLocked()) {
			Bitmap bitmap;

			switch (state) {
				case 23:
					bitmap = GameData.activeFrames[getType()][0];
					// setTranslate and then preScale make the bitmap scale first, so the
					// translation is in screen pixels. The sprite is centred on the tile, with its
					// scaled bottom at the tile's middle plus 5. For example, tileWidth 64, bitmap
					// width 100 and scale 0.5 give x = animatedXPos + 32 - 25 = animatedXPos + 7.
					DrawConfig.matrix.setTranslate(animatedXPos + DrawConfig.tileWidth / 2 - (bitmap.getWidth() * DrawConfig.scale / 2), animatedYPos + DrawConfig.tileHeight / 2 - bitmap.getHeight() * DrawConfig.scale + 5);
					DrawConfig.matrix.preScale(DrawConfig.scale, DrawConfig.scale);

					canvas.drawBitmap(bitmap, DrawConfig.matrix, null);

					break;
				case 22:
					//IDLE PRINT
					bitmap = GameData.idleFrames[getType()][frame - 1];
					DrawConfig.matrix.setTranslate(animatedXPos + DrawConfig.tileWidth / 2 - (bitmap.getWidth() * DrawConfig.scale / 2), animatedYPos + DrawConfig.tileHeight / 2 - bitmap.getHeight() * DrawConfig.scale + 5);
					DrawConfig.matrix.preScale(DrawConfig.scale, DrawConfig.scale);

					canvas.drawBitmap(bitmap, DrawConfig.matrix, null);
					long t = System.currentTimeMillis();
					// The frame moves on at most once per 80 ms however often this is drawn, and
					// it wraps from 10 to 1, so frames 1 to 9 repeat. Drawn at 60 fps, each frame
					// stays for about five draws.
					if (t - frameTime >= 80) {
						frameTime = System.currentTimeMillis();
						frame++;
						if (frame >= 10) {
							frame = 1;

						}
					}
					break;
				case 25:
					//ACTIVE PRINT
					bitmap = GameData.activeFrames[getType()][frame - 1];
					DrawConfig.matrix.setTranslate(animatedXPos + DrawConfig.tileWidth / 2 - (bitmap.getWidth() * DrawConfig.scale / 2), animatedYPos + DrawConfig.tileHeight / 2 - bitmap.getHeight() * DrawConfig.scale + 5);
					DrawConfig.matrix.preScale(DrawConfig.scale, DrawConfig.scale);

					canvas.drawBitmap(bitmap, DrawConfig.matrix, null);
					long z = System.currentTimeMillis();
					if (z - frameTime >= 80) {
						frameTime = System.currentTimeMillis();
						// subFrame cycles 1 to 5 on the same 80 ms tick as frame.
						subFrame++;
						if (subFrame == 6) {
							subFrame = 1;
						}
						frame++;
						if (frame >= 10) {
							frame = 1;

						}
					}
					break;

				default:
					break;

			}

		}

	}

	public void setBusy(boolean busy) {
		this.busy = busy;
	}

	public int getStage() {
		return this.stage;
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public boolean isBusy() {
		return this.busy;
	}

	public boolean isReady() {
		return ready;
	}

	public void setDamaged(boolean damaged) {
		this.damaged = damaged;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public boolean isLocked() {

		return locked;
	}

	public boolean isDamaged() {
		return damaged;
	}

	public int getCapacity() {
		return capacity;
	}

	public int getBonus() {
		return bonus;
	}

	public int getPosX() {
		return posX;
	}

	public int getPosY() {
		return posY;
	}

	public int getType() {
		return type;

	}
	public String getCapacityText() {
		// Capacity is shown through RandomUtil.formatTime, the same formatter used for time
		// values.
		return RandomUtil.formatTime(getCapacity());
	}

	public int getLevel(){
		return level;
	}

}
