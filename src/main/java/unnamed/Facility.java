/*
 * Represents a production facility on the grid, found by kind (a row of GameData.facilityModels),
 * by type, and by whether it is mirrored. The constructor works out the footprint bounds. For type
 * 26 it copies a block of four recipe rows, chosen by getRecipeOffset, into the input, output,
 * reward, duration and tier arrays; type 27 gets only a fixed duration. Each of the five slots
 * keeps a numeric state, where 0 and 1 count as idle, 2 as ready and 3 as done, and drawAt uses
 * these states to choose overlay effects. drawAt draws a pending or flagged placeholder for types
 * 26 and 27 until they are dismissed, and the model's sprite otherwise. setTimeLeft reaching zero
 * sets the flag that switches that placeholder.
 */
package unnamed;

import android.graphics.Canvas;

public class Facility {
	private boolean dismissed=false;
	private boolean working=false;
	private boolean collecting = false;
	private boolean powered = false;
	private int variant=0;
	private int timeLeft=120;
	private boolean finished=false;
	private long lastFrameTime=0;
	private int frame=1;
	private int cooldown;
	private int type;
	private int speed;
	private int batchSize;
	/**
	 * Each entry is recipe column 8 times 60, i.e. minutes turned into seconds.
	 */
	private int[] durations=new int[4];
	private int[] inputIds=new int[4];
	private int left;
	private int[] slotItems=new int[5];
	private int[] slotAmounts=new int[5];
	private int pending=0;
	private boolean mirrored;
	private int bottom;
	private int top;
	private int right;
	private int innerLeft;
	private int innerTop;
	private int[] inputAmounts=new int[4];
	private ProductionState state;
	private int[] outputAmounts=new int[4];
	private int[] outputIds = new int[4];
	private int[] rewards = new int[4];
	private int[] inputLevels = new int[4];
	private int[] outputLevels = new int[4];
	/**
	 * Slot codes: 0 and 1 are both idle, 2 is ready and 3 is done. drawAt and the slot queries
	 * below read them.
	 */
	private int[] slotStates=new int[5];
	private int counter=0;
	private boolean flagged=false;
	private int gridX;
	private int gridY;
	private int multiplier;


	/**
	 * The footprint is two cells wide and high: left x, right x+1, bottom y, top y+1, with the
	 * inner corner at (x+1, y+1). For type 26, the kind must map to a model whose recipe block has
	 * four rows in both recipes and recipeTimes.
	 */
	public Facility(int x, int y, int kind, int type, boolean mirrored) {
		this.gridX=x;
		this.gridY=y;
		this.setLeft(x);
		this.setTop(y+1);
		this.setRight(x+1);
		this.setBottom(y);
		this.setInnerLeft(x+1);
		this.setInnerTop(y+1);

		// kind must be set before the type branch, because getRecipeOffset and getBaseDuration
		// read it through getKind.
		this.kind=kind;
 		this.type=type;
		this.mirrored=mirrored;


		this.state=ProductionState.CHOOSE;
		this.setFlagged(false);
		counter=0;
		// Type 26 reads a block of four recipe rows starting at the model's recipe offset; type
		// 27 only gets a fixed duration.
		if(this.type==26){
			speed=GameData.facilitySpeeds[getKind()][0];
			batchSize=GameData.facilityBatchSizes[getKind()];
			cooldown=GameData.facilityCooldowns[getKind()];
			// The starting time comes from columns 6 and 7 of the block's first recipeTimes row;
			// for example (3, 104) gives 180 seconds.
			timeLeft=toSeconds(GameData.recipeTimes[getRecipeOffset()][6],GameData.recipeTimes[getRecipeOffset()][7]);
			for(int i=0;i<4;i++){
				inputIds[i]= GameData.recipes[getRecipeOffset()+i][0];
				inputAmounts[i]= GameData.recipes[getRecipeOffset()+i][1];
				outputIds[i]= GameData.recipes[getRecipeOffset()+i][2];
				outputAmounts[i]= GameData.recipes[getRecipeOffset()+i][3];
				rewards[i] = GameData.recipes[getRecipeOffset()+i][4];
				durations[i]= GameData.recipes[getRecipeOffset()+i][8]*60;

				// Tiers are read from column 9 of the recipe table; see tierOf.
				inputLevels[i] = tierOf(inputIds[i],9);
				outputLevels[i] = tierOf(outputIds[i],9);

			}
		}else if(this.type==27){
			// The base duration is in minutes; for example model 3 gives 30 × 60 = 1800 seconds,
			// and a model without a duration gives -60.
			timeLeft=getBaseDuration()*60;
		}

		multiplier=1;

		// Slots 0 and 1 start at 0 and slots 2 to 4 start at 1; both values count as idle.
		for(int i=0;i<5;i++){
			if(i<2){
				slotStates[i]=0;
			}else{
				slotStates[i]=1;
			}
		}
	}
	// -1 for models without a fixed duration
	private int getBaseDuration() {
		// Maps the kind's model to a duration in minutes. Every branch, including default, sets
		// the value, so unlisted models such as 14, 15 and 20 to 23 give -1.
		int duration=10;
		switch (GameData.facilityModels[getKind()]) {
			case 1:
				duration = -1;
				break;
			case 2:
				duration = 120;
				break;
			case 3:
				duration = 30;
				break;
			case 4:
				duration =5;
				break;
			case 5:
				duration = 60;
				break;
			case 6:
				duration = 10;
				break;
			case 7:
				duration = -1;
				break;
			case 8:
				duration = -1;
				break;
			case 9:
				duration =-1;
				break;
			case 10:
				duration =-1;
				break;
			case 11:
				duration =-1;
				break;
			case 12:
				duration =-1;
				break;
			case 13:
				duration =-1;
				break;
			case 16:
				duration =7;
				break;
			case 17:
				duration =45;
				break;
			case 18:
				duration =260;
				break;
			case 19:
				duration =360;
				break;

			case 24:
				duration =2;
				break;
			case 25:
				duration =10;
				break;
			case 26:
				duration =35;
				break;
			default:
				duration = -1;
				break;


		}
		return duration;
	}

	private boolean hasReadySlot() {
		for(int i=0;i<5;i++){
			if(slotStates[i]==2){
				return true;
			}
		}
		return false;
	}

	private boolean hasDoneSlot() {

		for(int i=0;i<5;i++){
			if(slotStates[i]==3){
				return true;
			}
		}
		return false;
	}

	private boolean allSlotsIdle() {
		for(int i=0;i<5;i++){
			if(slotStates[i]!=0&&slotStates[i]!=1){
				return false;
			}
		}
		return true;
	}

	/**
	 * Computes a tier for an item id in two steps. First a base tier: from itemValues for ids 0 to
	 * 16 and 83 to 90, from buildingData for 156 to 167 (which return at once), and 0 for any
	 * other id. Then the first recipe row whose input id matches overrides it, using the value in
	 * the given column.
	 */
	private int tierOf(int item, int column) {
		int tier=1;
		switch(item) {
			case 83:
			case 84:
			case 85:
			case 86:
			case 87:
			case 88:
			case 89:
			case 90:
				// 83..90 share the value entries 17..24
				item-=66;
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
				// Item value thresholds: up to 50 gives 1, up to 90 gives 2, up to 150 gives 3, up
				// to 200 gives 4, up to 350 gives 5, and higher gives 6; for example, 120 gives
				// tier 3.
				if(GameData.itemValues[item]>50){
					if(GameData.itemValues[item]<=90){
						tier=2;
					}else if(GameData.itemValues[item]<=150){
						tier=3;
					}else if(GameData.itemValues[item]<=200){
						tier=4;
					}else if(GameData.itemValues[item]<=350){
						tier=5;
					}else{
						tier=6;
					}
				}
				break;
			case 156:
			case 157:
			case 158:
			case 159:
			case 160:
			case 161:
			case 162:
			case 163:
			case 164:
			case 165:
			case 166:
			case 167:
				// Building items use buildingData row item-156, column 1: up to 25 gives 1, up to
				// 50 gives 2, higher gives 3. These ids skip the recipe lookup below.
				if(GameData.buildingData[item-156][1]>25){
					if(GameData.buildingData[item-156][1]<=50){
						return 2;

					}else{

						return 3;

					}
				}
				return 1;
			default:
				// Any other id starts at 0 and stays 0 unless a recipe row matches it.
				tier=0;
				break;
		}
		// The first recipe row whose column 0 equals the item decides; e.g. a value of 500 in the
		// given column returns 15, and a value of 100 or less returns 2.
		for(int i=0;i<GameData.recipes.length;i++){
			if(GameData.recipes[i][0]==item){
				int level= GameData.recipes[i][column];

				if(level>100){

					if(level<=200){
						return 5;
					}else if(level<=400){
						return 8;
					}else if(level<=800){
						return 15;
					}else if(level<=1300){
						return 20;
					}else if(level<=2000){
						return 25;
					}else{
						return 40;
					}

				}
				return 2;
			}

		}
		return tier;
	}

	public boolean isMirrored() {
		return mirrored;
	}



	public boolean isWorking() {
		return working;
	}

	public boolean isPowered() {
		return powered;
	}

	public int getTimeLeft() {
		return timeLeft;
	}

	public String formatTimeLeft() {
		return RandomUtil.formatTime(getTimeLeft());
	}



	public boolean isFinished() {
		return finished;
	}






	public boolean isCollecting() {
		return collecting;
	}




	public int[] getInputIds() {
		return inputIds;
	}



	public int[] getSlotItems() {
		return slotItems;
	}





	public int[] getSlotAmounts() {
		return slotAmounts;
	}


	public boolean isFlagged() {
		return flagged;
	}


	public int getRecipeOffset(){
		// Each recipe model owns four consecutive rows; for example model 9 uses rows 16 to 19.
		// Model 2 and any unlisted model both give offset 0.
		int offset=0;
		switch (GameData.facilityModels[getKind()]) {
			case 1:
				offset=4;
				break;
			case 2:
				break;
			case 7:
				offset=8;
				break;
			case 8:
				offset=12;
				break;
			case 9:
				offset=16;
				break;
			case 10:
				offset=20;
				break;
			case 11:
				offset=24;
				break;
			case 12:
				offset=28;
				break;
			case 13:
				offset=32;
				break;
			case 20:
				offset=40;
				break;
			case 21:
				offset=48;
				break;
			case 22:
				offset=52;
				break;
			case 23:
				offset=44;
				break;
			case 28:
				offset=56;
				break;

			case 29:
				offset=60;
				break;
			case 30:
				offset=36;
				break;
			default:
				break;
		}
		return offset;
	}


	/**
	 * A unit of 104 makes the amount count as minutes, e.g. (2,104) gives 120; any other unit
	 * makes it count as hours, e.g. (2,0) gives 7200.
	 */
	public int toSeconds(int amount, int unit) {
		if(unit==104){
			return amount*60;
		}else{
			return amount*60*60;
		}
	}

	public void setState(int state) {
		// Maps an ordinal to its constant. Only READY, PRODUCING, PRODUCED and CHOOSE are matched,
		// so EMPTY's ordinal or any out-of-range number leaves the state as it is.
		if(state==ProductionState.READY.ordinal()){
			this.state=ProductionState.READY;
		}else if(state==ProductionState.PRODUCING.ordinal()){
			this.state=ProductionState.PRODUCING;
		}else if(state==ProductionState.PRODUCED.ordinal()){
			this.state=ProductionState.PRODUCED;
		}else if(state==ProductionState.CHOOSE.ordinal()){
			this.state=ProductionState.CHOOSE;
		}
	}

	public void drawAt(Canvas canvas, int x, int y, boolean isSelected) {
		// Until dismissed, types 26 and 27 draw only a placeholder: the pending sprite, or the
		// flagged sprite once flagged. Unmirrored sprites start at x and sit on one tile height;
		// mirrored ones are centred on the tile and sit on two tile heights.
		if(!isDismissed()&&(type==26||type==27)){
			if(!isFlagged()){

				if(!isMirrored()){

					int facilitySpriteX = DrawConfig.offsetX + x;
					int facilitySpriteY = DrawConfig.offsetY + y + DrawConfig.tileHeight - (int)(GameData.pendingSprite.getHeight()*DrawConfig.scale);
					DrawConfig.matrix.setTranslate(facilitySpriteX ,facilitySpriteY);
					DrawConfig.matrix.preScale(DrawConfig.scale,DrawConfig.scale);

					canvas.drawBitmap(GameData.pendingSprite,DrawConfig.matrix,null);

				}else{
					int facilitySpriteX = DrawConfig.offsetX + x- (int)(GameData.pendingSpriteMirrored.getWidth()*DrawConfig.scale)/2+DrawConfig.tileWidth/2;
					int facilitySpriteY = DrawConfig.offsetY + y+DrawConfig.tileHeight*2 - (int)(GameData.pendingSpriteMirrored.getHeight()*DrawConfig.scale);
					DrawConfig.matrix.setTranslate(facilitySpriteX ,facilitySpriteY);
					DrawConfig.matrix.preScale(DrawConfig.scale,DrawConfig.scale);

					canvas.drawBitmap(GameData.pendingSpriteMirrored,DrawConfig.matrix,null);
				}

			}else{

				if(!isMirrored()){
					int facilitySpriteX = DrawConfig.offsetX + x;
					int facilitySpriteY = DrawConfig.offsetY + y + DrawConfig.tileHeight - (int)(GameData.flaggedSprite.getHeight()*DrawConfig.scale);
					DrawConfig.matrix.setTranslate(facilitySpriteX ,facilitySpriteY);
					DrawConfig.matrix.preScale(DrawConfig.scale,DrawConfig.scale);

					canvas.drawBitmap(GameData.flaggedSprite,DrawConfig.matrix,null);

				}else{
					int facilitySpriteX = DrawConfig.offsetX + x- (int)(GameData.flaggedSpriteMirrored.getWidth()*DrawConfig.scale)/2+DrawConfig.tileWidth/2;
					int facilitySpriteY = DrawConfig.offsetY + y+DrawConfig.tileHeight*2 - (int)(GameData.flaggedSpriteMirrored.getHeight()*DrawConfig.scale);
					DrawConfig.matrix.setTranslate(facilitySpriteX ,facilitySpriteY);
					DrawConfig.matrix.preScale(DrawConfig.scale,DrawConfig.scale);

					canvas.drawBitmap(GameData.flaggedSpriteMirrored,DrawConfig.matrix,null);
				}
			}
		}else{
			// variant picks the column in the model's sprite row. Types 26 and 27 use variant - 1,
			// so their variant must be at least 1 here.
			int variant=getVariant();
			if(type==26||type==27){
				variant=getVariant()-1;
			}
			int facilitySpriteX = DrawConfig.offsetX + x + DrawConfig.tileWidth / 2 - (int)(GameData.facilitySprites[GameData.facilityModels[getKind()]][variant].getWidth()*DrawConfig.scale)/2 ;
			int facilitySpriteY = DrawConfig.offsetY + y + DrawConfig.tileHeight*2 - (int)(GameData.facilitySprites[GameData.facilityModels[getKind()]][variant].getHeight()*DrawConfig.scale);
			// A mirrored footprint puts the sprite's bottom two tile heights down; an unmirrored
			// one uses a single tile height.
			if(!isMirrored()) {
				facilitySpriteY=DrawConfig.offsetY + y+DrawConfig.tileHeight-(int)(GameData.facilitySprites[GameData.facilityModels[getKind()]][variant].getHeight()*DrawConfig.scale);
			}
			int xDirection=1;
			// A negative x scale flips the sprite about its left edge, so the translation moves
			// right by the scaled width to keep the flipped sprite in the same box.
			if(isPowered()){
				xDirection=-1;
				DrawConfig.matrix.setTranslate(facilitySpriteX + (int)(GameData.facilitySprites[GameData.facilityModels[getKind()]][variant].getWidth()*DrawConfig.scale) ,facilitySpriteY);
			}else{
				DrawConfig.matrix.setTranslate(facilitySpriteX ,facilitySpriteY);
			}
			DrawConfig.matrix.preScale(xDirection*DrawConfig.scale,DrawConfig.scale);

			canvas.drawBitmap(GameData.facilitySprites[GameData.facilityModels[getKind()]][variant],DrawConfig.matrix,null);

			// Working or collecting draws a glow instead of the type-specific effects below.
			if(this.isWorking()||this.isCollecting()){
				RandomUtil.drawGlow(canvas, GameData.facilitySprites[GameData.facilityModels[getKind()]][variant],facilitySpriteX,facilitySpriteY,this.isPowered(),1,1);
			}else{

				if(type==22){
					if(GameData.showWorkEffect){
						// The work effect sheet holds 10 frames, each one-tenth of the sheet width
						// wide; frame cycles 1 to 10, one step per 80 ms.
						GameData.workEffect.drawFrame(canvas, this.frame,  DrawConfig.offsetX + x + DrawConfig.tileWidth / 2, DrawConfig.offsetY + y + DrawConfig.tileHeight, GameData.workEffect.sheet.getHeight(), GameData.workEffect.sheet.getWidth()/10, false, false, false);
						long t = System.currentTimeMillis();
						if(t-lastFrameTime>=80) {
							lastFrameTime= System.currentTimeMillis();
							this.frame++;
							if (this.frame == 11) {
								this.frame=1;
							}
						}
					}
				}else if(type==26){
					// For a dismissed type 26 that is not EMPTY, effects are checked in priority
					// order: a ready slot shows the animated ready effect, otherwise a done slot's
					// item icon pulses, otherwise all-idle slots show the idle marker.
					if(this.isDismissed()&&this.state!=ProductionState.EMPTY){

						if(this.hasReadySlot()){

							// The ready effect sheet has 5 frames, so frame wraps from 6 back to
							// 1.
							GameData.readyEffect.drawFrame(canvas, this.frame,  DrawConfig.offsetX + x + DrawConfig.tileWidth / 2-GameData.readyEffect.sheet.getWidth()/5/2, DrawConfig.offsetY + y + DrawConfig.tileHeight / 2-(GameData.facilitySprites[GameData.facilityModels[getKind()]][variant].getHeight()/2), GameData.readyEffect.sheet.getHeight(), GameData.readyEffect.sheet.getWidth()/5, false, false, false);
							long t = System.currentTimeMillis();
							if(t-lastFrameTime>=80) {
								lastFrameTime= System.currentTimeMillis();
								this.frame++;
								if (this.frame == 6) {
									this.frame=1;
								}
							}

						}else if(this.hasDoneSlot()){
							for(int i=0;i<5;i++){
								if(this.slotStates[i]==3){
									int id=this.getSlotItems()[i];
									// Only the first done slot's item is drawn, because the loop
									// breaks after it.
									RandomUtil.drawPulsing(canvas, GameData.itemIcons[id], DrawConfig.offsetX + x + DrawConfig.tileWidth / 2, DrawConfig.offsetY + y + DrawConfig.tileHeight / 2, 0.7f, 0.4f);
									break;
								}
							}
						}else if(this.allSlotsIdle()){
							canvas.drawBitmap(GameData.idleMarker,DrawConfig.offsetX + x + DrawConfig.tileWidth/2-GameData.idleMarker.getWidth()/2,DrawConfig.offsetY + y + DrawConfig.tileHeight/2-GameData.facilitySprites[GameData.facilityModels[getKind()]][variant].getHeight()+14,null);
						}

					}


				}



			}

		}

	}

	

	public void setDismissed(boolean dismissed) {
		// Dismissing or restoring a facility always clears the flagged placeholder too.
		this.setFlagged(false);
		this.dismissed = dismissed;
	}
	public void setGridX(int x) {
		this.gridX=x;
	}
	/**
	 * Bounds are recomputed only for mirrored facilities; unmirrored ones keep the bounds set in
	 * the constructor.
	 */
	public void setGrid(int x, int y) {
		this.gridX=x;
		this.gridY=y;
		if(this.isMirrored()){
			this.setLeft(x);
			this.setTop(y+1);
			this.setRight(x+1);
			this.setBottom(y);
			this.setInnerLeft(x+1);
			this.setInnerTop(y+1);
		}

	}

	public void setWorking(boolean working) {
		this.working=working;
	}
	public boolean isIdle() {
		// Type 27 never counts as idle; other types are idle only when every slot is 0 or 1.
		if(type==27){
			return false;
		}
		for(int i=0;i<5;i++){
			if(!(slotStates[i]==0||slotStates[i]==1)){
				return false;
			}
		}
		return true;
	}
	public boolean anySlotReady() {
		for(int i=0;i<5;i++){
			if(slotStates[i]==2){
				return true;
			}
		}
		return false;	}
	public void setGridY(int y) {
		this.gridY=y;
	}
	public void setSlotState(int state, int i) {
		this.slotStates[i]=state;
	}
	public void setPowered(boolean powered) {
		this.powered=powered;
	}
	public int getGridX() {
		return this.gridX;
	}
	public void setKind(int kind) {
		this.kind=kind;
	}
	public void setSlotItem(int id, int i) {
		this.slotItems[i]=id;
	}
	public void setFinished(boolean finished) {
		this.finished=finished;
	}
	public int getGridY() {
		return this.gridY;
	}
	public void setCounter(int i) {
		this.counter=i;
	}
	public void setSlotAmount(int amount, int i) {
		this.slotAmounts[i]=amount;
	}
	public void setCollecting(boolean collecting) {
		this.collecting=collecting;
	}
	public String formatRemaining(int i) {
		// Remaining time is the slot amount minus the shared counter; for example 300 - 120 gives
		// 180 seconds, formatted. Zero or less gives the fixed zero text.
		int t=this.getSlotAmounts()[i]-this.getCounter();
		if(t<=0){
			return "0: 00: 00";
		}else{
			return RandomUtil.formatTime(t);
		}
	}
	public void setFlagged(boolean flagged) {
		this.flagged=flagged;
	}

	public boolean isDismissed() {
		return dismissed;
	}
	public void setPending(int pending) {
		this.pending=pending;
	}
	private int kind;

	public int getKind() {
		return kind;
	}
	public void setVariant(int variant) {
		// For type 26, variants 0 to 3 reload timeLeft from row offset+variant of recipeTimes;
		// higher variants are only stored.
		if(type==26){
			if(variant<4){
				timeLeft=toSeconds(GameData.recipeTimes[getRecipeOffset()+variant][6],GameData.recipeTimes[getRecipeOffset()+variant][7]);

			}
		}
		this.variant=variant;

	}


	public ProductionState getState() {
		return state;
	}

	public void setLeft(int left) {
		this.left = left;
	}

	public int[] getDurations() {
		// Array getters in this class return the facility's own arrays, so a caller writing into
		// them changes this facility.
		return durations;
	}



	public int getCounter() {
		return counter;

	}

	public void setTop(int top) {
		this.top = top;
	}
	public void setRight(int right) {
		this.right = right;
	}

	public int[] getOutputIds() {
		return outputIds;
	}

	public void setBottom(int bottom) {
		this.bottom = bottom;
	}
	public int[] getRewards() {
		return rewards;
	}

	public int[] getInputAmounts() {
		return inputAmounts;
	}

	public void setInnerLeft(int innerLeft) {
		this.innerLeft = innerLeft;
	}

	public int[] getOutputAmounts() {
		return outputAmounts;
	}

	public void setInnerTop(int innerTop) {
		this.innerTop = innerTop;
	}
	public int[] getInputLevels() {
		return inputLevels;
	}

	public void setTimeLeft(int time) {
		// Zero or negative time is clamped to 0, clears finished and sets flagged, which makes
		// drawAt show the flagged sprite for undismissed types 26 and 27.
		if(time<=0){
			this.setFinished(false);
			this.setFlagged(true);
			time=0;
		}
		this.timeLeft=time;
	}

	public int[] getOutputLevels() {
		return outputLevels;
	}

	public int[] getSlotStates() {
		return slotStates;
	}
	public int getPending() {
		return pending;
	}
	public int getVariant() {
		return variant;
	}

	public int getType() {
		return type;
	}
	public int getLeft() {
		return this.left;
	}
	public int getTop() {
		return top;
	}
	public int getRight() {
		return right;
	}
	public int getBottom() {
		return bottom;
	}
	public int getInnerLeft() {
		return innerLeft;
	}
	public int getInnerTop() {
		return innerTop;
	}


}
