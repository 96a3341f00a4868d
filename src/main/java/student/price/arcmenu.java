package student.price;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapWrapper;

/**
 * A round menu: a button at a point of its parent opens the items on a circle around it. A tap on
 * an item raises <event>_Click(position) in the module, positions counting from 1 in the order the
 * items were added; every open or close ends with <event>_AnimationEnd(isOpen).
 */
public class arcmenu extends B4AClass.ImplB4AClass {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "student.price.arcmenu");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

public ActivityWrapper _mparent = null;
public Object _mmodule = null;
public String _mevent = "";
public ImageViewWrapper _btn = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public int _mx = 0;
public int _my = 0;
public int _degrees = 0;
public int _radius = 0;
public boolean _isopen = false;
public String  _class_globals() throws Exception{
_mparent = new ActivityWrapper();
_mevent = "";
_btn = new ImageViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_mx = 0;
_my = 0;
_degrees = 0;
_radius = 0;
_isopen = false;
return "";
}
public String  _initialize(BA _ba,ActivityWrapper _parent,Object _module,String _eventname,BitmapWrapper _buttonbitmap,BitmapWrapper _buttonbg,int _x,int _y) throws Exception{
innerInitialize(_ba);
_mparent = _parent;
_mmodule = _module;
_mevent = _eventname;
_mx = _x;
_my = _y;
_items.Initialize();
_btn.Initialize(ba,"btn");
_btn.SetBackgroundImage(_buttonbg.getObject());
_btn.setBitmap(_buttonbitmap.getObject());
// The button is centred on (x, y); the items rest there, hidden, while the menu is closed.
_mparent.AddView(_btn.getObject(),_mx-anywheresoftware.b4a.keywords.Common.DipToCurrent(30),_my-anywheresoftware.b4a.keywords.Common.DipToCurrent(30),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
return "";
}
public String  _setdegreespan(int _span) throws Exception{
_degrees = _span;
return "";
}
public String  _setmenuitemradius(int _r) throws Exception{
_radius = _r;
return "";
}
public String  _additem(BitmapWrapper _bitmap) throws Exception{
ImageViewWrapper _iv = null;
_iv = new ImageViewWrapper();
_iv.Initialize(ba,"item");
_iv.setBitmap(_bitmap.getObject());
// The tag keeps the position that a tap reports.
_iv.setTag(_items.getSize()+1);
_iv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mparent.AddView(_iv.getObject(),_mx-anywheresoftware.b4a.keywords.Common.DipToCurrent(25),_my-anywheresoftware.b4a.keywords.Common.DipToCurrent(25),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
_items.Add(_iv.getObject());
return "";
}
public String  _toggle() throws Exception{
ImageViewWrapper _iv = null;
AnimationWrapper _an = null;
int _n = _items.getSize();
// A full circle spreads the items evenly; a smaller span puts the first and last item at its ends.
double _step = _degrees/(double)(_degrees>=360 ? _n : Math.max(1,_n-1));
_isopen = anywheresoftware.b4a.keywords.Common.Not(_isopen);
for (int _i = 0;_i <= _n-1;_i++) {
_iv = new ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(_items.Get(_i)));
int _dx = (int)(_radius*Math.cos(Math.toRadians(_i*_step)));
int _dy = (int)(-_radius*Math.sin(Math.toRadians(_i*_step)));
_iv.setLeft(_mx-anywheresoftware.b4a.keywords.Common.DipToCurrent(25)+_dx);
_iv.setTop(_my-anywheresoftware.b4a.keywords.Common.DipToCurrent(25)+_dy);
_iv.setVisible(anywheresoftware.b4a.keywords.Common.True);
_an = new AnimationWrapper();
// The item moves between the button and its place on the circle; only the last one raises
// anim_AnimationEnd, so the menu reports once.
if (_isopen) { 
_an.InitializeTranslate(ba,(_i==_n-1) ? "anim" : "",-_dx,-_dy,0,0);
 }else {
_an.InitializeTranslate(ba,(_i==_n-1) ? "anim" : "",0,0,-_dx,-_dy);
 };
_an.setDuration(300);
_an.Start(_iv.getObject());
}
return "";
}
public String  _anim_animationend() throws Exception{
if (_isopen==anywheresoftware.b4a.keywords.Common.False) { 
for (int _i = 0;_i <= _items.getSize()-1;_i++) {
((android.view.View)(_items.Get(_i))).setVisibility(android.view.View.GONE);
}
 };
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mmodule,_mevent+"_AnimationEnd",_isopen);
return "";
}
public String  _btn_click() throws Exception{
_toggle();
return "";
}
public String  _item_click() throws Exception{
ImageViewWrapper _iv = null;
_iv = new ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mmodule,_mevent+"_Click",_iv.getTag());
return "";
}
}
