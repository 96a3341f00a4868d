/*
 * Stretches view "pnlitem" to the full passed width, sets no height, then scales all views in the
 * map.
 */
package student.price.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmmenu   
{
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnlitem").vw.setWidth((int)((width)*(1.0)));
LayoutBuilder.setScaleRate(0.0);
LayoutBuilder.scaleAll(views);

}
}
