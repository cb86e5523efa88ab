/*
 * Singleton table of vibration timings. Each pattern is an int array whose even slots are pauses
 * and whose odd slots are vibration lengths in milliseconds, played in that order by
 * VibrationScreen. setPatternId picks an array by id, where id / 4 chooses the family and id % 4
 * the variant. getInstance fills the rising, falling and random families the first time it runs.
 */
package unnamed;

import java.util.Random;

public final class VibrationPatterns {
	private static VibrationPatterns instance;
	
	/**
	 * Null until setPatternId selects a family; it then points at the table's own array, not a
	 * copy.
	 */
	private int[] pattern;
	
	private int patternId;
	
	/**
	 * Seeded with the current time, so the random patterns differ from run to run.
	 */
	private Random r = new Random(System.currentTimeMillis());
	
	private int[] fixedPattern = {	    0,100};
	/**
	 * Each row is {0, vibration, pause}; within a family the vibration stays the same and the
	 * pause shrinks from variant 0 to variant 3.
	 */
	private int[][] longPatterns = { {0,800,1800},
                                     {0,800,1500},
                                     {0,800,1100},
                                     {0,800, 900}};
	private int[][] mediumPatterns ={{0,400, 950},
	                                 {0,400, 700},
	                                 {0,400, 570},
	                                 {0,400, 430}};
	private int[][] shortPatterns = {{0,200, 500},
	                                 {0,200, 350},
	                                 {0,200, 300},
	                                 {0,200, 220}};
	private int[][] shorterPatterns={{0,100, 230},
	                                 {0,100, 180},
	                                 {0,100, 150},
	                                 {0,100, 120}};
	private int[][] tinyPatterns =  {{0, 50, 160},
	                                 {0, 50, 120},
	                                 {0, 50,  85},
	                                 {0, 50,  60}};
	private int[][] microPatterns = {{0, 25, 100},
	                                 {0, 25,  70},
	                                 {0, 25,  50},
	                                 {0, 25,  30}};
	private int[][] nanoPatterns =  {{0,  5,  25},
	                                 {0,  5,  15},
	                                 {0,  5,   9},
	                                 {0,  5,   7}};
	
	/**
	 * These sizes are replaced in getInstance by buildPattern results, whose length is length + 1
	 * after rounding length up to even.
	 */
	private int[][] risingPatterns = {new int[81],
										new int[101],
										new int[151],
										new int[201]};
	
	private int[][] fallingPatterns = {new int[81],
										 new int[101],
										 new int[151],
										 new int[201]};
	
	private int[][] randomPatterns = {new int[101],
										new int[101],
										new int[101],
										new int[101]};
	
	public static VibrationPatterns getInstance() {
		if (instance == null ) {
			instance = new VibrationPatterns();
			
			// Step sizes are divided by base; for example, length 150 with steps 6 and 9 and base
			// 5 gives 75 pairs rising from 1,1 to 90,135.
			instance.risingPatterns[0] = buildPattern(80,2,4,1);
			instance.risingPatterns[1] = buildPattern(100,2,3,1);
			instance.risingPatterns[2] = buildPattern(150,6,9,5);
			instance.risingPatterns[3] = buildPattern(200,11,13,10);
			
			// Negative steps make buildPattern count down from the top; variant 0 starts at 158
			// and 316 and ends at 80 and 160.
			instance.fallingPatterns[0] = buildPattern(80,-2,-4,1);
			instance.fallingPatterns[1] = buildPattern(100,-2,-3,1);
			instance.fallingPatterns[2] = buildPattern(150,-6,-9,5);
			instance.fallingPatterns[3] = buildPattern(200,-11,-13,10);
			
			// A larger range allows longer random vibrations; range 50 gives 5 to 54 ms.
			instance.randomPatterns[0] = instance.buildRandomPattern(50);
			instance.randomPatterns[1] = instance.buildRandomPattern(150);
			instance.randomPatterns[2] = instance.buildRandomPattern(250);
			instance.randomPatterns[3] = instance.buildRandomPattern(350);			
		}
		return instance;
	}
	
	public final int[] getPattern() {
		return pattern;
	}
	
	public final int getPatternId() {
		return patternId;
	}
	
	public final void setPatternId(int id) {
		System.out.println("Patern ID: " + id);
		patternId = id;
		
		// Ids 0 to 39 map to the ten families, 40 to 43 to fixedPattern, and ids of 44 or more
		// match no case and leave the previous pattern; for example, id 29 gives 29 / 4 = 7 and 29
		// % 4 = 1, so risingPatterns[1].
		switch(id / 4) {
		case 0:
			pattern = longPatterns[id % 4];
			break;
		case 1:
			pattern = mediumPatterns[id % 4];
			break;
		case 2:
			pattern = shortPatterns[id % 4];
			break;
		case 3:
			pattern = shorterPatterns[id % 4];
			break;
		case 4:
			pattern = tinyPatterns[id % 4];
			break;
		case 5:
			pattern = microPatterns[id % 4];
			break;
		case 6:
			pattern = nanoPatterns[id % 4];
			break;
		case 7:
			pattern = risingPatterns[id % 4];
			break;
		case 8:
			pattern = fallingPatterns[id % 4];
			break;
		case 9:
			pattern = randomPatterns[id % 4];
			break;
		case 10:
			pattern = fixedPattern;
		}
	}
	
	/**
	 * Builds {0, v1, p1, v2, p2, ...} from running sums of n1 and n2, each divided by base. An odd
	 * length is rounded up so the pairs fill all length + 1 slots. With negative steps the sums
	 * start at -length * n and count down; for example, length 80, n1 -2 and base 1 starts at 160,
	 * giving a first vibration of 158 and a last of 80.
	 */
	private static int[] buildPattern(int length, int n1, int n2, int base) {
		int sum1=0, sum2=0;
		if (length % 2 == 1) { length++; }
		int[] pat = new int[length + 1];
		if (n1 < 0) {
			sum1 = -(length * n1); 
			sum2 = -(length * n2);
		}
		
		pat[0] = 0;
		for (int i = 0; i < length / 2; i++){
			sum1 += n1;
			sum2 += n2;
			pat[2 * i + 1] = sum1 / base;
			pat[2 * i + 2] = sum2 / base;
		}
		
		return pat;
	}
	
	/**
	 * Makes 50 pairs, each a random vibration from 5 to range + 4 ms followed by a pause 50 ms
	 * longer. The absolute value of nextInt() % range stays below range, so range 50 gives
	 * vibrations of 5 to 54 and pauses of 55 to 104.
	 */
	private int[] buildRandomPattern(int range){
		int[] pat = new int[101];
		
		pat[0] = 0;
		for(int i = 0; i < 50; i++){
			int base = Math.abs(r.nextInt() % range) + 5;
			
			pat[2 * i + 1] = base ;
			pat[2 * i + 2] = base + 50;
		}
		
		
		
		return pat;
	}
}
