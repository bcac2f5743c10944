/*
 * Strips the text action menus from an edit text. Each constructor installs one shared callback
 * that refuses to start an action mode for both selected text and the insertion handle. Each
 * constructor also turns off long press, and the view reports suggestions as disabled.
 */
package com.zalvonex.edfetmoi.presentation.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text without the text selection and insertion menus (no cut, copy or paste) and without
 * suggestions, for the password fields.
 */
public class NoMenuEditText extends AppCompatEditText {

    public NoMenuEditText(Context context) {
        super(context);
        disableMenus();
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableMenus();
    }

    public NoMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableMenus();
    }

    private void disableMenus() {
        ActionMode.Callback noMenu = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Refusing the action mode keeps the menu from showing.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // No menu items are changed here; the mode is already refused at creation.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        // The callback keeps no state, so one instance serves both the selection and the insertion
        // menus.
        setCustomSelectionActionModeCallback(noMenu);
        setCustomInsertionActionModeCallback(noMenu);
        // Long press would otherwise start word selection.
        setLongClickable(false);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Turns off spelling and word suggestions for this field.
        return false;
    }
}
