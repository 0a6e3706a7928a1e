package app.ui;

import o0.l_2;

/**
 * Builds textured actors with their origin at the centre and adds them to a stage or group.
 */
public class ButtonFactory {
	public static w0.b_2 createSprite(String texturePath, float  x,
			float  y, float width, float height, float  originXY,int size,boolean visible,u0.i_2 disabled,
			u0.h_2 stage) {
		 TileEffect object   =new TileEffect(loadLinearTexture(texturePath),size);
		 object.b0(x, y);
		 object.g0(width, height);
		 object.e0(originXY);
		 // The origin is set after the size, because it is computed from the width and height set
		 // just above.
		 object.Z(object.H()/2, object.x()/2);
		 object.j0(visible);
		 object.i0(disabled);
		 object.o0(2);
		 // Goes straight onto the stage, not into a group.
		 stage.T(object);
		 return object;
		
	}
	/**
	 * The name set here is what the screens' tap handlers match against. isVisible is unboxed, so
	 * it must not be null.
	 */
	public static w0.b_2 createButton(String name,String texturePath,float x,float y,float width,float height,float padX,float padY,Boolean isVisible
			,u0.i_2 controlState, u0.e_2 layer){
		w0.b_2 temp = new w0.b_2(loadLinearTexture(texturePath));
		temp.b0(x, y);
		temp.j0(isVisible);
		temp.g0(width, height) ;
		temp.i0(controlState);
		temp.Z(temp.H()/2,temp.x()/2);
		temp.f0(padX, padY);
		temp.o0(2);
		temp.Y(name);
		layer.m0(temp);
		return temp;
	}
	/**
	 * Creates an unnamed button, so name-based tap handlers skip it.
	 */
	public static w0.b_2 createIndexedButton(u0.e_2 group, String path, float positionX,float positionY,float sizeX,float sizeY,float scaleX,float scaleY,boolean visible, u0.i_2 state,int z) {
		w0.b_2 button = new w0.b_2(loadLinearTexture(path));
        button.d0(z);
		button.b0(positionX, positionY);
		button.g0(sizeX, sizeY) ;
		button.Z(button.H()/2,button.x()/2);
		button.f0(scaleX, scaleY);
		button.j0(visible);
		button.i0(state);
		group.m0(button);
		
		return button;
	}
	
	public static w0.c_2 createAnimatedButton(u0.e_2 group,String path,p0.c_2 animation,o0.b_2 align,float positionX,float positionY,float size,boolean visible,u0.i_2 state,boolean Touchable,int idx,int zIndex) {
		w0.c_2 sprite = new w0.c_2( path,new w0.c_2.a_2(animation,align));
		sprite.b0(positionX, positionY);
		sprite.g0(size, size) ;
		sprite.Z(sprite.H()/2,sprite.x()/2);
		sprite.j0(visible);
		sprite.i0(state);
		sprite.s0(Touchable);
		sprite.p0(idx);
		sprite.d0(zIndex);
		group.m0(sprite);
		return sprite;
		
	}
	
	public static TileEffect createMovingSprite(
			Lane lane, String texturePath,float positionX,float positionY,float sizeX,float sizeY,
			float scaleX,float scaleY,int index,int rotation,boolean visible,u0.i_2 state,
			u0.e_2 group) {
		TileEffect group2 = new TileEffect(loadLinearTexture(texturePath), index,rotation,lane,group);
		group2.b0(positionX, positionY);
		group2.j0(visible);
		group2.i0(state);
		group2.g0(sizeX, sizeY);
		group2.Z(group2.H()/2,group2.x()/2);
		group2.f0(scaleX, scaleY);
		group.m0(group2);
		
		return group2;
		
	}
	/**
	 * Each call creates a new texture. Both the minifying and magnifying filters are set to
	 * Linear.
	 */
	public static l_2 loadLinearTexture(String path) {
		l_2 texture = new l_2(path);
        l_2.a_2 filter = l_2.a_2.Linear;
        texture.h(filter, filter);
        return texture;
    }
}
