/*
 * Sets the library scale rate to 0.3 and scales all views in the map, sizing none of them
 * directly.
 */
package student.price.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmitem   
{
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
  
}
}
