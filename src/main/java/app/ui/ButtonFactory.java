/*
 * Builds scene2d actors from texture paths with one shared setup order, attaches each to the given
 * Stage or Group, and returns it so callers can keep a handle. Each image-based helper loads its
 * own texture through loadLinearTexture, which applies linear filtering. Size is set before the
 * origin in every helper, so scaling and rotation pivot on the centre of the final size rather
 * than on the texture's own size.
 */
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

public class ButtonFactory {
	/**
	 * Places a Unit built only from texture and index straight on the stage, aligned to the top,
	 * and returns it typed as an Image, which Unit is.
	 */
	public static Image createSprite(String texturePath, float  x,
			float  y, float width, float height, float  scale,int index,boolean visible,Touchable touchable,
			Stage stage) {
		 Unit object   =new Unit(loadLinearTexture(texturePath),index);
		 object.setPosition(x, y);
		 object.setSize(width, height);
		 object.setScale(scale);
		 object.setOrigin(object.getWidth()/2, object.getHeight()/2);
		 object.setVisible(visible);
		 object.setTouchable(touchable);
		 object.setAlign(Align.top);
		 stage.addActor(object);
		 return object;
		
	}
	/**
	 * The name set here is what the menu listeners compare after a hit test, so it must match the
	 * strings they check.
	 */
	public static Image createButton(String name,String texturePath,float x,float y,float width,float height,float scaleX,float scaleY,Boolean isVisible
			,Touchable controlState, Group layer){
		Image button = new Image(loadLinearTexture(texturePath));
		button.setPosition(x, y);
		button.setVisible(isVisible);
		button.setSize(width, height) ;
		button.setTouchable(controlState);
		button.setOrigin(button.getWidth()/2,button.getHeight()/2);
		button.setScale(scaleX, scaleY);
		button.setAlign(Align.top);
		button.setName(name);
		layer.addActor(button);
		return button;
	}
	/**
	 * Rotation is in degrees and scene2d applies it at draw time around the centred origin set
	 * below, so setting it before the origin is fine.
	 */
	public static Image createRotatedButton(Group group, String path, float positionX,float positionY,float sizeX,float sizeY,float scaleX,float scaleY,boolean visible, Touchable state,int rotation) {
		Image button = new Image(loadLinearTexture(path));
        button.setRotation(rotation);
		button.setPosition(positionX, positionY);
		button.setSize(sizeX, sizeY) ;
		button.setOrigin(button.getWidth()/2,button.getHeight()/2);
		button.setScale(scaleX, scaleY);
		button.setVisible(visible);
		button.setTouchable(state);
		group.addActor(button);
		
		return button;
	}
	
	/**
	 * size is used for both width and height, so size 200 gives a 200 by 200 box that wrapping and
	 * alignment work within.
	 */
	public static Label createLabel(Group group,String text,BitmapFont font,Color color,float positionX,float positionY,float size,boolean visible,Touchable state,boolean wrap,int alignment,int rotation) {
		Label label = new Label( text,new Label.LabelStyle(font,color));
		label.setPosition(positionX, positionY);
		label.setSize(size, size) ;
		label.setOrigin(label.getWidth()/2,label.getHeight()/2);
		label.setVisible(visible);
		label.setTouchable(state);
		label.setWrap(wrap);
		label.setAlignment(alignment);
		label.setRotation(rotation);
		group.addActor(label);
		return label;
		
	}
	
	/**
	 * Returns the Unit type itself, so callers keep access to its lane, index and position; the
	 * group is passed to the constructor as well as receiving the actor.
	 */
	public static Unit createMovingSprite(
			Lane lane, String texturePath,float positionX,float positionY,float sizeX,float sizeY,
			float scaleX,float scaleY,int index,int position,boolean visible,Touchable state,
			Group group) {
		Unit unit = new Unit(loadLinearTexture(texturePath), index,position,lane,group);
		unit.setPosition(positionX, positionY);
		unit.setVisible(visible);
		unit.setTouchable(state);
		unit.setSize(sizeX, sizeY);
		unit.setOrigin(unit.getWidth()/2,unit.getHeight()/2);
		unit.setScale(scaleX, scaleY);
		group.addActor(unit);
		
		return unit;
		
	}
	/**
	 * Linear min and mag filtering smooths the image when actors are scaled, as in the 0.95 press
	 * animation. Nothing is cached, so two calls with the same path load two separate textures.
	 */
	public static Texture loadLinearTexture(String path) {
		Texture texture = new Texture(path);
        Texture.TextureFilter filter = Texture.TextureFilter.Linear;
        texture.setFilter(filter, filter);
        return texture;
    }
}
