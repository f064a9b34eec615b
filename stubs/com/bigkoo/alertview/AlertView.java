// Stand-in for AlertView (com.bigkoo.alertview), which no registry serves: an AlertDialog listing
// the destructive items, then the others, with the cancel text as its button. An action sheet
// sits at the bottom of the screen, an alert in the middle.
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a platform AlertDialog once, at build(): the destructive items and then the others become
 * its list, any message is appended below the title, and a tap on an item or on the cancel button
 * reaches the listener with that item's index or with -1.
 */
public class AlertView {
    private static final int CANCELPOSITION = -1;

    private final AlertDialog dialog;

    private AlertView(Builder builder) {
        final OnItemClickListener listener = builder.onItemClickListener;
        List<String> items = new ArrayList<>();
        if (builder.destructive != null) {
            items.addAll(Arrays.asList(builder.destructive));
        }
        if (builder.others != null) {
            items.addAll(Arrays.asList(builder.others));
        }
        String title = builder.message == null ? builder.title : builder.title + "\n" + builder.message;
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(title)
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onItemClick(AlertView.this, which);
                        }
                    }
                })
                .setNegativeButton(builder.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onItemClick(AlertView.this, CANCELPOSITION);
                        }
                    }
                })
                .create();
        // The two styles differ only in window gravity; an Alert keeps the dialog's default
        // placement.
        if (builder.style == Style.ActionSheet) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void show() {
        dialog.show();
    }

    public enum Style {
        ActionSheet,
        Alert
    }

    public static class Builder {
        private Context context;
        private Style style = Style.Alert;
        private String title;
        private String message;
        private String cancel;
        private String[] destructive;
        private String[] others;
        private OnItemClickListener onItemClickListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelText(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setDestructive(String... destructive) {
            this.destructive = destructive;
            return this;
        }

        public Builder setOthers(String[] others) {
            this.others = others;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public AlertView build() {
            return new AlertView(this);
        }
    }
}
