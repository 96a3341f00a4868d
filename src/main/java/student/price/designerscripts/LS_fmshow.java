/*
 * Resizes view "panel1" to the full passed width and height, then runs the library's scaling over
 * every view in the map.
 */
package student.price.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_fmshow   
{
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panel1").vw.setHeight((int)((height)*(1.0)));
views.get("panel1").vw.setWidth((int)((width)*(1.0)));
// The rate is reset to 0.0 so scaleAll runs with it instead of 0.3.
LayoutBuilder.setScaleRate(0.0);
LayoutBuilder.scaleAll(views);

}
}
