/*
 * Accessibility delegate whose kind picks what target holds: a cancelable dialog (0), a toggle
 * group (1), a checkable image button (2), a navigation item (3) or a dismiss target (any other
 * kind). Each node-info branch first runs the original delegate and then adds checked, checkable,
 * dismiss or collection-position data. performAction handles dismiss for kinds 0 and 4 and leaves
 * everything else to the superclass.
 */
package app.ui.util;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class ViewDelegate extends AccessibilityHelper
{
	public final int kind;
	
	public final Object target;

	@Override
	public void onInitializeEvent(View view, AccessibilityEvent event)
	{
		// Only kind 2 adds the button's checked state to the event.
		switch (this.kind)
		{
			case 2:
			{
				super.onInitializeEvent(view, event);
        CheckableImageButton button = (CheckableImageButton)this.target;
        boolean checked = button.isChecked();
        event.setChecked(checked);
				break;
			}
			default: super.onInitializeEvent(view, event);
		}
	}

	@Override
	public void onInitializeNodeInfo(View host, NodeInfoWrapper nodeInfo)
	{
		AccessibilityNodeInfo info = nodeInfo.info;
		View.AccessibilityDelegate original = this.originalDelegate;
		switch (this.kind)
		{
			case 0:
			{
				original.onInitializeAccessibilityNodeInfo(host, info);
				CancelableDialog dialog = (CancelableDialog)this.target;
        boolean cancelable = dialog.cancelable;
        if (cancelable)
        {
          // Action 1048576 is the one performAction handles as dismiss; it is offered only while
          // the dialog is cancelable.
          nodeInfo.addAction(1048576);
          info.setDismissable(true);
          break;
        }
        info.setDismissable(false);
				break;
			}
			case 1:
			{
				original.onInitializeAccessibilityNodeInfo(host, info);
				MaterialButtonToggleGroup group = (MaterialButtonToggleGroup)this.target;
				int groupConstant = MaterialButtonToggleGroup.k;
				// Position among the visible buttons, or -1 when the view is not one of them.
		   	int position = -1;
		    if (host instanceof MaterialButton)
		    {
		      int visibleIndex = 0;
		      for (int child = 0; child < group.getChildCount(); child++) 
		      {
		        if (group.getChildAt(child) == host) 
		        {
		          position = visibleIndex;
		          break;
		        }
		        // Only MaterialButtons passing group.d advance the count, so children A (passes
		        // d), B (fails d) and host C give position 1.
		        if (group.getChildAt(child) instanceof MaterialButton && group.d(child))
		        {
		          visibleIndex++;
		        }
		      }
		    }
		    boolean checked = ((MaterialButton)host).isChecked();
		    nodeInfo.setCollectionItemInfo(CollectionItemInfoHelper.obtain(0, 1, position, 1, checked));
				break;
			}
			case 2:
			{
				original.onInitializeAccessibilityNodeInfo(host, info);
        CheckableImageButton button = (CheckableImageButton)this.target;
        // Checkable comes from the button's field e, checked from isChecked.
        boolean checkable = button.e;
        info.setCheckable(checkable);
        boolean checked = button.isChecked();
        info.setChecked(checked);
				break;
			}
			case 3:
			{
				original.onInitializeAccessibilityNodeInfo(host, info);
        NavigationMenuItemView itemView = (NavigationMenuItemView)this.target;
        boolean checkable = itemView.x;
        info.setCheckable(checkable);
				break;
			}
			default:
			{
				// Any other kind always offers dismiss and marks the node dismissable.
				original.onInitializeAccessibilityNodeInfo(host, info);
        nodeInfo.addAction(1048576);
        info.setDismissable(true);
			}
		}
	}

	@Override
	public boolean performAction(View host, int action, Bundle arguments)
	{
		switch(this.kind)
		{
			case 0:
			{
				// Dismiss on a cancelable dialog cancels it and reports the action handled;
				// otherwise the superclass decides.
				int dismissAction = 1048576;
				if (action == dismissAction)
				{
					CancelableDialog dialog = (CancelableDialog)this.target;
					boolean cancelable = dialog.cancelable;
					if (cancelable)
					{
						dialog.cancel();
						break;
					}
				}
				return super.performAction(host, action, arguments);
			}
			case 4:
			{
				// Kind 4 always handles dismiss by calling dismiss(3) on the target.
				int dismissAction = 1048576;
				if (action == dismissAction)
				{
					DismissTarget dismissTarget = (DismissTarget)this.target;
					DismissHandler handler = (DismissHandler)dismissTarget;
					handler.dismiss(3);
					break;
				}
				return super.performAction(host, action, arguments);
			}
			default: return super.performAction(host, action, arguments);
		}
		// Reached only after a branch has handled the dismiss itself.
		return true;
	}

	public ViewDelegate(Object target, int kind)
	{
		super();
		this.kind = kind;
		this.target = target;
	}
}
