/*
 * Ready-made dialog configured entirely through its Builder and driven by an RxDialogAdapter.
 * build parcels the Builder into the fragment arguments, and onCreate reads it back and copies
 * every setting onto the CommonDialog fields; that lifecycle then inflates the layout and hands
 * the view to the adapter. The adapter receives the dialog in getView and onClick, and results
 * reach the subscriber of observe through onNext, onError and onComplete.
 */
package ink.itwo.common.ctrl;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.View;

public class RxDialog<T, MActivity extends Context> extends ObserveDialog<T, MActivity> implements View.OnClickListener {

    /**
     * Held only in memory and stored in neither the arguments nor the saved state, so after
     * recreation it is null, and convertView and onClick do nothing until it is set again.
     */
    private RxDialogAdapter<T, MActivity> adapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the state restore in super.onCreate, so on recreation the Builder's values
        // win over the saved ones; layoutId also replaces the 0 that intLayoutId returned during
        // super.onCreate.
        if (getArguments() != null) {
            Builder builder = getArguments().getParcelable("builder");
            if (builder != null) {
                setMargin(builder.margin);
                setWidth(builder.width);
                setHeight(builder.height);
                setDimAmount(builder.dimAmount);
                setShowBottom(builder.showBottom);
                setOutCancel(builder.outCancel);
                setAnimStyle(builder.animStyle);
                setFullscreen(builder.fullscreen);
                layoutId = builder.layoutId;
            }
        }
    }

    /**
     * Reached only through Builder.build, which puts the Builder into the arguments that onCreate
     * reads.
     */
    private static <T, MActivity extends Context> RxDialog<T, MActivity> newInstance(Builder<T, MActivity> builder) {
        Bundle bundle = new Bundle();
        RxDialog<T, MActivity> rxDialog = new RxDialog<>();
        bundle.putParcelable("builder", builder);
        rxDialog.setArguments(bundle);
        return rxDialog;
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(View view) {
        // Without an adapter, the inflated layout is returned untouched.
        if (adapter != null) {
            adapter.getView(view, this);
        }
    }

    public RxDialog<T, MActivity> setAdapter(RxDialogAdapter<T, MActivity> adapter) {
        this.adapter = adapter;
        return this;
    }


    @Override
    public void onClick(View view) {
        if (adapter != null) {
            adapter.onClick(view, this);
        }
    }

    /**
     * These forward to the emitter stored by observe; calls made before any subscription are
     * dropped.
     */
    public void onNext(T data) {
        if (dialogEmitter != null) {
            dialogEmitter.onNext(data);
        }
    }

    public void onError(Throwable t) {
        if (dialogEmitter != null) {
            dialogEmitter.onError(t);
        }
    }

    public void onComplete() {
        if (dialogEmitter != null) {
            dialogEmitter.onComplete();
        }
    }


    public static <T, MActivity extends Context> Builder<T, MActivity> newBuilder() {
        return new Builder<>();
    }


    /**
     * Parcelable so it can travel in the arguments Bundle and be rebuilt when the fragment is
     * recreated; its defaults match those of CommonDialog.
     */
    public static final class Builder<T, MActivity extends Context> implements Parcelable {
        private boolean fullscreen = false;
        private int margin;
        private int width = WRAP_CONTENT;
        private int height = WRAP_CONTENT;
        private float dimAmount = 0.5f;
        private boolean showBottom = false;
        private boolean outCancel = true;
        private int animStyle;
        private int layoutId;

        private Builder() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, with each boolean as one
         * byte where nonzero means true; changing one side requires changing the other.
         */
        protected Builder(Parcel in) {
            fullscreen = in.readByte() != 0;
            margin = in.readInt();
            width = in.readInt();
            height = in.readInt();
            dimAmount = in.readFloat();
            showBottom = in.readByte() != 0;
            outCancel = in.readByte() != 0;
            animStyle = in.readInt();
            layoutId = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (fullscreen ? 1 : 0));
            dest.writeInt(margin);
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeFloat(dimAmount);
            dest.writeByte((byte) (showBottom ? 1 : 0));
            dest.writeByte((byte) (outCancel ? 1 : 0));
            dest.writeInt(animStyle);
            dest.writeInt(layoutId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Uses raw types because parcelling keeps no generic parameters, which exist only at
         * compile time.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        public Builder<T, MActivity> setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
            return this;
        }

        public Builder<T, MActivity> setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder<T, MActivity> setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder<T, MActivity> setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder<T, MActivity> setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder<T, MActivity> setShowBottom(boolean showBottom) {
            this.showBottom = showBottom;
            return this;
        }

        public Builder<T, MActivity> setOutCancel(boolean outCancel) {
            this.outCancel = outCancel;
            return this;
        }

        public Builder<T, MActivity> setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public Builder<T, MActivity> setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * Each call creates a new dialog.
         */
        public RxDialog<T, MActivity> build() {
            return RxDialog.newInstance(this);
        }

    }

}
