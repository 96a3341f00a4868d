/*
 * Gives view "panel1" the full width and height passed in, then applies the library scale pass to
 * the whole view map.
 */
package student.price.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmadd   
{
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Width times 1.0, cast to int, comes back unchanged, so 480 stays 480.
views.get("panel1").vw.setWidth((int)((width)*(1.0)));
views.get("panel1").vw.setHeight((int)((height)*(1.0)));
LayoutBuilder.setScaleRate(0.0);
LayoutBuilder.scaleAll(views);

}
}
