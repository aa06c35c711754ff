/*
 * Handles a click on one ListViewMenu row by routing it, in a closure, through ClickEventHook's
 * clickFilterHook. If the hook lets it run, onClick_aroundBody0 calls the item's own click
 * callback and then dismisses the menu. The join-point descriptor used for each click is created
 * once, when the class initializes.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.channel.ListViewMenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ListViewMenuItemListener implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ListViewMenu.java", ListViewMenuItemListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.ListViewMenu$1", "android.view.View", "v", "", "void"), 55);
    }

    /**
     * The item's callback runs before dismiss, so it executes while the menu is still showing.
     * Each item needs mClickListener set, since it is called without a null check.
     */
    public static final void onClick_aroundBody0(ListViewMenuItemListener target, View view, JoinPoint joinPoint) {
        target.item.mClickListener.onClick();
        target.menu.dismiss();
    }

    public final ListViewMenuItem item;

    public final ListViewMenu menu;

    public ListViewMenuItemListener(ListViewMenu menu, ListViewMenuItem item) {
        this.menu = menu;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ListViewMenuItemListenerClosure closure = new ListViewMenuItemListenerClosure(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)});
        ClickEventHook.aspectOf().clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
    }
}
