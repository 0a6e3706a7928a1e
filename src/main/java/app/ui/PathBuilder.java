/*
 * Turns a player number into the list of screen positions a token takes along its route, one per
 * path index. Each position comes from GameScreen's per-player start coordinates and cellSize, and
 * the index range picks which straight run of the route applies. Player 1 measures from
 * tokenStartX and tokenStartY, and players 2 to 4 from tokenX2..tokenX4 and tokenY2..tokenY4. For
 * player 1, every range keeps one coordinate fixed while the other moves by one cellSize per
 * index.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

import static app.ui.GameScreen.cellSize;
import static app.ui.GameScreen.tokenStartX;
import static app.ui.GameScreen.tokenStartY;
import static app.ui.GameScreen.tokenX2;
import static app.ui.GameScreen.tokenX3;
import static app.ui.GameScreen.tokenX4;
import static app.ui.GameScreen.tokenY2;
import static app.ui.GameScreen.tokenY3;
import static app.ui.GameScreen.tokenY4;

/**
 * Maps each player's path index to a board position. cellSize is the length of one cell, and
 * small fractions of LudoGame.designWidth and designHeight act as fine offsets.
 */
public class PathBuilder {

	// Builds the board positions of the path for player 1 to 4; any other value gives an empty list.
	public static ArrayList<Vector2> buildPath(int player){
		
		// For a valid player, each pass of the loop adds exactly one entry. The list then holds 57
		// positions, and entry i belongs to loop value i.
		ArrayList<Vector2> path = new ArrayList<Vector2>();
		
		// The bound 56 is inclusive, so the last entry has index 56.
		for (int i = 0; i <= 56; i++) {						
			
			// New vectors are made on each pass because Vector2 is mutable and the list keeps the
			// reference. Reusing one instance would turn every entry into the same point. Only the
			// vector for the matching player is added.
			Vector2 p1 = new Vector2();
			Vector2 p2 = new Vector2();
			Vector2 p3 = new Vector2();
			Vector2 p4 = new Vector2();
	
			// The nested tests split i into thirteen ranges: 0–4, 5–10, 11–12, 13–17, 18–23,
			// 24–25, 26–30, 31–36, 37–38, 39–43, 44–49, 50 and 51–56.
			if(i > 4){			
				
				if(i > 10){					
					
					if(i > 12){						
						
						if(i > 17){							
	
							if(i > 23){

								if(i > 25){
									
									if(i > 30){										
										
										// Each test in this else-if chain needs only an upper
										// bound, because the enclosing branches already guarantee
										// i > 30.
										if(i <= 36){
											
											if(player == 1){	
												// Player 1 sits seven cells up, with x = (i −
												// 22)·cellSize plus offsets: nine cells at i = 31
												// and fourteen at i = 36.
												p1.set((((i-23)+1)*cellSize+8.5f +LudoGame.designWidth*0.002f)  , tokenStartY+(cellSize*7));
												path.add(p1);
												
											}else if(player == 2){
												p2.set(tokenX2+(cellSize*7), (tokenY2-((i-28)*cellSize))-(LudoGame.designHeight*0.002f)   );
												path.add(p2);
												
											}else if(player == 3){											
												float px = tokenX3+2;
												p3.set((px- ((i-28) *cellSize))+LudoGame.designWidth*0.005f, (tokenY3+(cellSize*-7))+(LudoGame.designHeight*0.007f) );
												path.add(p3);

											}else if(player == 4){
												p4.set((tokenX4-(cellSize*7))+LudoGame.designWidth*0.012f, (tokenY4+((i-28) *cellSize))-(LudoGame.designHeight*0.002f));
												path.add(p4);
											}
										
										}else if(i <= 38){
											
											// Indices 37–38. Player 1 is at x = 14·cellSize + 10,
											// with y = (43 − i) cells above tokenStartY + 2, so
											// six cells and then five.
											if(player == 1){	
												p1.set(((cellSize*14)+10)  , (tokenStartY+2)+((43-i) * cellSize)  );
												path.add(p1);
											
											}else if(player == 2){
												// p2 was just created as (0, 0), so add gives the
												// same coordinates set would, here and in the other
												// player-2 cases that use add.
												p2.add(((tokenX2+((44-i)*cellSize))-(cellSize)), (tokenY2- (cellSize*8))-(LudoGame.designHeight*0.002f)  );
												path.add(p2);
												
											}else if(player == 3){
												float px = tokenX3+2;												
												p3.set((px-(cellSize*8)), ((tokenY3+((i-43)*cellSize))+ (LudoGame.designHeight*0.005f) ) );
												path.add(p3);
												
											}else if(player == 4){
												p4.set((tokenX4-((43-i) *cellSize))+LudoGame.designWidth*0.005f, (tokenY4+(cellSize*8))-(LudoGame.designHeight*0.005f));
												path.add(p4);
											}
											
										}else if(i <= 43){
											
											// Indices 39–43. Player 1 is five cells up, with x =
											// (52 − i)·cellSize + 12, falling from thirteen cells
											// at i = 39 to nine at i = 43.
											if(player == 1){	
												p1.set((((52-i) *cellSize)+12)  , (tokenStartY+3)+(cellSize*5)   );
												path.add(p1);
												
											}else if(player == 2){
												p2.add((tokenX2+(cellSize*5)), (tokenY2-((46-i)*cellSize))-(LudoGame.designHeight*0.003f)   );
												path.add(p2);
												
											}else if(player == 3){
												float px = tokenX3+2;											
												p3.set((px + ((i-46)*cellSize))+LudoGame.designWidth*0.005f, ((tokenY3+2)+(cellSize*-5))+LudoGame.designHeight*0.005f );
												path.add(p3);
												
											}else if(player == 4){
												float px = tokenX4-2;											
												p4.set((px - (cellSize*5))+LudoGame.designWidth*0.010f, (tokenY4-8-((i-46) *cellSize))+(LudoGame.designHeight*0.004f) );
												path.add(p4);
											}

										}else if(i <= 49){
											
											// Indices 44–49. Player 1 is at x of about eight
											// cells, with y = (48 − i) cells above tokenStartY +
											// 6. That runs from four cells down to −1 at i = 49,
											// just below the start row.
											if(player == 1){											
												p1.set(((cellSize*8)+12)+LudoGame.designWidth*0.0015f , (tokenStartY+6)+((48-i)*cellSize) );
												path.add(p1);
												
											}else if(player == 2){
												p2.set((tokenX2+((48-i)*cellSize))+LudoGame.designWidth*0.004f, tokenY2-((cellSize*2)+(LudoGame.designHeight*0.005f)) );
												path.add(p2);
												
											}else if(player == 3){
												p3.set( (tokenX3-(cellSize*2))+LudoGame.designWidth*0.005f, (tokenY3+((i-48)*cellSize))+(LudoGame.designHeight*0.005f) );
												path.add(p3);
												
											}else if(player == 4){
												p4.set((tokenX4-2-((48-i)*cellSize))+LudoGame.designWidth*0.008f ,tokenY4+(cellSize*2));
												path.add(p4);
											}

										}else if(i <= 50){
											
											// Index 50 alone: player 1 is at x = 7·cellSize + 10
											// plus an offset, and y is one cell below tokenStartY
											// + 2.
											if(player == 1){
												p1.set((((i-43)*cellSize)+10)+LudoGame.designWidth*0.004f   , (tokenStartY+2)+(cellSize*-1));
												path.add(p1);
												
											}else if(player == 2){
												p2.add((tokenX2+2-cellSize), tokenY2-((cellSize)+(LudoGame.designHeight*0.007f)) );
												path.add(p2);
												
											}else if(player == 3){
												p3.set(tokenX3-cellSize, (tokenY3+cellSize)+(LudoGame.designHeight*0.005f));
												path.add(p3);
												
											}else if(player == 4){
												p4.set((tokenX4- ((49-i) *cellSize))+ LudoGame.designWidth*0.004f   , tokenY4+cellSize);
												path.add(p4);										
											}
										
										}else if(i <= 56){
											
											// Indices 51–56; this branch is always taken here
											// because the loop stops at 56. Player 1 stays at x of
											// about seven cells and climbs from tokenStartY + 8 by
											// (i − 51)·cellSize, so i = 56 is five cells up.
											if(player == 1){
												p1.set(((cellSize*7)+10.5f)+LudoGame.designWidth*0.005f  , ((tokenStartY+8)+((i-51)*cellSize)));
												path.add(p1);
												
											}else if(player == 2){
												float px = tokenX2+4;
												p2.add((px + ((i-51)*cellSize)), (tokenY2+2)-((cellSize) +LudoGame.designHeight*0.008f));
												path.add(p2);
												
											}else if(player == 3){
												p3.set((tokenX3-cellSize)+LudoGame.designWidth*0.003f, (tokenY3+3)+((51-i)*cellSize));
												path.add(p3);
												
											}else if(player == 4){
												p4.set((tokenX4- ((i-51) *cellSize)) + LudoGame.designWidth*0.005f  , tokenY4+cellSize);
												path.add(p4);										
											}
										}

									}else{
										
										// Indices 26–30. Player 1's y = tokenStartY − 2 + (38 −
										// i)·cellSize falls from twelve cells at i = 26 to eight
										// at i = 30, at a fixed x of 8.52·cellSize − 12.
										if(player == 1){											
											p1.set(((cellSize*8.52f)-12) , tokenStartY-2+((38-i)*cellSize));
											path.add(p1);
										
										}else if(player == 2){
											p2.set(tokenX2+((38-i)*cellSize)- LudoGame.designWidth*0.005f  , tokenY2-(cellSize*2)-(LudoGame.designHeight*0.005f));
											path.add(p2);
											
										}else if(player == 3){
											p3.set((tokenX3-(cellSize*2))+LudoGame.designWidth*0.005f, (tokenY3+((i-38)*cellSize))+(LudoGame.designHeight*0.009f) );
											path.add(p3);
											
										}else if(player == 4){
											p4.set((tokenX4-((38-i) *cellSize))+LudoGame.designWidth*0.015f, (tokenY4+(cellSize*2)));
											path.add(p4);
										}	

									}
									
								}else{
									
									// Indices 24–25. Player 1 keeps y thirteen cells above
									// tokenStartY, with x = (i − 17)·cellSize, giving seven and
									// then eight cells plus offsets.
									if(player == 1){
										p1.set((((i-17)*cellSize)+8+(LudoGame.designWidth*0.008f)) , tokenStartY-4+(cellSize*13));
										path.add(p1);
									
									}else if(player == 2){
										float px = tokenX2-2;									
										p2.add((px+ (13*cellSize)-LudoGame.designWidth*0.005f  ) , (tokenY2-((i-23))*cellSize)-(LudoGame.designHeight*0.005f));
										path.add(p2);
										
									}else if(player == 3){
										p3.set(((tokenX3-((i-23))*cellSize)+LudoGame.designWidth*0.005f), (tokenY3+0)-(cellSize*13)+(LudoGame.designHeight*0.009f) );
										path.add(p3);
										
									}else if(player == 4){
										p4.set((tokenX4-(13*cellSize)+LudoGame.designWidth*0.015f),tokenY4+(((i-23))*cellSize)+0);
										path.add(p4);
									}	
								}
								
							}else{
											
								// Indices 18–23. Player 1's y works out to tokenStartY + (i −
								// 10)·cellSize plus small offsets, so i = 18 is eight cells up and
								// i = 23 is thirteen. Its x is a designWidth fraction scaled by
								// cellSize plus a constant.
								if(player == 1){									
									p1.set((0.021f*LudoGame.designWidth)+(LudoGame.designWidth*0.00833f*cellSize) , tokenStartY-1.5f+((i-11)*cellSize)+cellSize+(LudoGame.designHeight*0.001f));
									path.add(p1);
								
								}else if(player == 2){
									p2.set(tokenX2+2+((i-10)*cellSize)-LudoGame.designWidth*0.005f , (tokenY2-2)-(LudoGame.designHeight*0.005f));
									path.add(p2);
									
								}else if(player == 3){
									p3.set(tokenX3+0, ((tokenY3-((i-10))*cellSize)+ LudoGame.designHeight*0.010f + 0) );
									path.add(p3);
									
								}else if(player == 4){
									p4.set((tokenX4-(((i-10))*cellSize)+LudoGame.designWidth*0.015f), (tokenY4));
									path.add(p4);
								}	
							}
						
						}else{
							
							// Indices 13–17. Player 1 steps right from 0.025·designWidth +
							// cellSize at i = 13 to + 5·cellSize at i = 17. Its y term does not
							// depend on i, so y is the same across the range.
							if(player == 1){
								p1.set((((i-12))*cellSize)+(LudoGame.designWidth*0.025f  ) , (tokenStartY+2)+((LudoGame.designHeight*0.00545f)*cellSize));
								path.add(p1);
								
							}else if(player == 2){
								p2.set(tokenX2-2+(cellSize*7), ((tokenY2-3)+((18-i)*cellSize))-(LudoGame.designHeight*0.005f));
								path.add(p2);
								
							}else if(player == 3){								
								p3.set((tokenX3+((18-i)*cellSize)), (tokenY3+- (cellSize*7)) + (LudoGame.designHeight*0.007f));
								path.add(p3);								
								
							}else if(player == 4){
								p4.set(tokenX4+1-(cellSize*7)+LudoGame.designWidth*0.01f, (tokenY4+2)-((18-i)*cellSize));
								path.add(p4);
							}	
						}
									
					}else{
						
						// Indices 11–12. Player 1's x is fixed at 0.025·designWidth, and y =
						// tokenStartY + (i − 5)·cellSize, giving six cells and then seven.
						if(player == 1){
							p1.set(LudoGame.designWidth*0.025f , tokenStartY+((i-5))*cellSize);
							path.add(p1);
							
						}else if(player == 2){
							p2.set((tokenX2 + (((i-5)))*cellSize), ((tokenY2-6)+ (cellSize*6)) - (LudoGame.designHeight*0.005f));
							path.add(p2);
														
						}else if(player == 3){
							p3.set((tokenX3+(cellSize*6))-(LudoGame.designWidth*0.002f), (tokenY3-(((i-5))*cellSize)+0) + (LudoGame.designHeight*0.008f) );
							path.add(p3);
							
						}else if(player == 4){
							p4.set((tokenX4-(((i-5))*cellSize)+LudoGame.designWidth*0.012f), (tokenY4+0)-(cellSize*6)+0);
							path.add(p4);
						}	
					}
					
				}else{
					
					// Indices 5–10. Player 1 keeps y five cells above tokenStartY and steps left:
					// at i = 5 it is one cell left of tokenStartX + 2, and at i = 10 it is six
					// cells left. The other players write the same one-cell lead as i − 4.
					if(player == 1){
						p1.set(tokenStartX+2-cellSize+ LudoGame.designWidth*0.003f  - (((i-5))*cellSize) , (tokenStartY+3)+(cellSize*5)+0);
						path.add(p1);
						
					}else if(player == 2){
						p2.set((tokenX2+2)+(4*cellSize)+cellSize, ((tokenY2-3)+((i-4)*cellSize))-(LudoGame.designHeight*0.005f));
						path.add(p2);

					}else if(player == 3){
						p3.set((tokenX3+(((i-4))*cellSize))-LudoGame.designWidth*0.002f, (tokenY3+3)-((cellSize*5)-(LudoGame.designHeight*0.005f)));
						path.add(p3);
									
					}else if(player == 4){
						p4.set((tokenX4-(cellSize*5))+LudoGame.designWidth*0.008f,(tokenY4+2)-(((i-0 -4))*cellSize) + (LudoGame.designHeight*0.002f) );
						path.add(p4);
					}	
				}
				
			}else{
				
				// Indices 0–4. Player 1 moves up one cellSize per index, so i = 3 gives
				// (tokenStartX + 2, tokenStartY + 3·cellSize + 0.005·designHeight). Players 2, 3
				// and 4 step +x, −y and −x, each player 1's direction turned one more quarter
				// turn.
				if(player == 1){
					p1.set((tokenStartX+2),tokenStartY+((cellSize*i)+ (LudoGame.designHeight*0.005f)) );
					path.add(p1);
					
				}else if(player == 2){
					p2.set((tokenX2+2) + (cellSize*i) , (tokenY2+2)-(LudoGame.designHeight*0.008f));
					path.add(p2);
					
				}else if(player == 3){
					p3.set((tokenX3+0), tokenY3 -((i*cellSize)-(LudoGame.designHeight*0.005f)));
					path.add(p3);
					
				}else if(player == 4){
					p4.set((tokenX4+0)-(i*cellSize)+LudoGame.designWidth*0.005f,(tokenY4)+1);
					path.add(p4);
				}	
			}
		}
		return path;		
	}
}
