package student.price;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class arcmenu extends B4AClass.ImplB4AClass {
public String  _initialize(BA _ba, anywheresoftware.b4a.objects.ActivityWrapper _parent, Object _module, String _eventname, anywheresoftware.b4a.objects.drawable.BitmapWrapper _buttonbitmap, anywheresoftware.b4a.objects.drawable.BitmapWrapper _buttonbg, int _x, int _y) throws Exception{
return "";
}
public String  _setdegreespan(int _degrees) throws Exception{
return "";
}
public String  _setmenuitemradius(int _radius) throws Exception{
return "";
}
public String  _additem(anywheresoftware.b4a.objects.drawable.BitmapWrapper _bitmap) throws Exception{
return "";
}
public String  _toggle() throws Exception{
return "";
}
}
