package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

/**
 * Builds textured actors with their origin at the centre and adds them to a stage or group.
 */
public class ButtonFactory {
	public static Image createSprite(String texturePath, float  x,
			float  y, float width, float height, float  originXY,int size,boolean visible,Touchable disabled,
			Stage stage) {
		 Unit object   =new Unit(loadLinearTexture(texturePath),size);
		 object.setPosition(x, y);
		 object.setSize(width, height);
		 object.setScale(originXY);
		 // The origin is set after the size, because it is computed from the width and height set
		 // just above.
		 object.setOrigin(object.getWidth()/2, object.getHeight()/2);
		 object.setVisible(visible);
		 object.setTouchable(disabled);
		 object.setAlign(Align.top);
		 // Goes straight onto the stage, not into a group.
		 stage.addActor(object);
		 return object;
		
	}
	/**
	 * The name set here is what the screens' tap handlers match against. isVisible is unboxed, so
	 * it must not be null.
	 */
	public static Image createButton(String name,String texturePath,float x,float y,float width,float height,float padX,float padY,Boolean isVisible
			,Touchable controlState, Group layer){
		Image temp = new Image(loadLinearTexture(texturePath));
		temp.setPosition(x, y);
		temp.setVisible(isVisible);
		temp.setSize(width, height) ;
		temp.setTouchable(controlState);
		temp.setOrigin(temp.getWidth()/2,temp.getHeight()/2);
		temp.setScale(padX, padY);
		temp.setAlign(Align.top);
		temp.setName(name);
		layer.addActor(temp);
		return temp;
	}
	/**
	 * Creates an unnamed button, so name-based tap handlers skip it.
	 */
	public static Image createIndexedButton(Group group, String path, float positionX,float positionY,float sizeX,float sizeY,float scaleX,float scaleY,boolean visible, Touchable state,int z) {
		Image button = new Image(loadLinearTexture(path));
        button.setRotation(z);
		button.setPosition(positionX, positionY);
		button.setSize(sizeX, sizeY) ;
		button.setOrigin(button.getWidth()/2,button.getHeight()/2);
		button.setScale(scaleX, scaleY);
		button.setVisible(visible);
		button.setTouchable(state);
		group.addActor(button);
		
		return button;
	}
	
	public static Label createAnimatedButton(Group group,String path,BitmapFont animation,Color align,float positionX,float positionY,float size,boolean visible,Touchable state,boolean Touchable,int idx,int zIndex) {
		Label sprite = new Label( path,new Label.LabelStyle(animation,align));
		sprite.setPosition(positionX, positionY);
		sprite.setSize(size, size) ;
		sprite.setOrigin(sprite.getWidth()/2,sprite.getHeight()/2);
		sprite.setVisible(visible);
		sprite.setTouchable(state);
		sprite.setWrap(Touchable);
		sprite.setAlignment(idx);
		sprite.setRotation(zIndex);
		group.addActor(sprite);
		return sprite;
		
	}
	
	public static Unit createMovingSprite(
			Lane lane, String texturePath,float positionX,float positionY,float sizeX,float sizeY,
			float scaleX,float scaleY,int index,int rotation,boolean visible,Touchable state,
			Group group) {
		Unit group2 = new Unit(loadLinearTexture(texturePath), index,rotation,lane,group);
		group2.setPosition(positionX, positionY);
		group2.setVisible(visible);
		group2.setTouchable(state);
		group2.setSize(sizeX, sizeY);
		group2.setOrigin(group2.getWidth()/2,group2.getHeight()/2);
		group2.setScale(scaleX, scaleY);
		group.addActor(group2);
		
		return group2;
		
	}
	/**
	 * Each call creates a new texture. Both the minifying and magnifying filters are set to
	 * Linear.
	 */
	public static Texture loadLinearTexture(String path) {
		Texture texture = new Texture(path);
        Texture.TextureFilter filter = Texture.TextureFilter.Linear;
        texture.setFilter(filter, filter);
        return texture;
    }
}
