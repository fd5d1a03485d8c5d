/*
 * Shows a small dialog that uploads one file through AliOSSHelper.rxRequest and displays its
 * progress as a whole percentage. The catalog and path arrive as fragment arguments, and the
 * upload starts once the content view exists. The String result or the error is passed on through
 * the inherited dialogEmitter, and then the dialog dismisses itself. Destroying the view stops
 * both the subscription and the upload task.
 */
package ink.itwo.alioss;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

import ink.itwo.common.ctrl.ObserveDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OSSDialog<MActivity extends Context> extends ObserveDialog<String, MActivity> {
    private TextView tvContent;
    private String catalog;
    private String filePath;
    private OSSAsyncTask ossAsyncTask;
    private Disposable disposable;

    /**
     * The values are stored in arguments so they survive the fragment being recreated, and
     * onCreate reads them back.
     */
    public static OSSDialog newInstance(String catalog, String filePath) {
        Bundle args = new Bundle();
        OSSDialog fragment = new OSSDialog();
        args.putString("catalog", catalog);
        args.putString("filePath", filePath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, catalog and filePath stay null and are passed that way to rxRequest.
        if (bundle == null) {
            return;
        }
        catalog = bundle.getString("catalog");
        filePath = bundle.getString("filePath");
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_oss;
    }

    @Override
    public void convertView(View view) {
        setWidth(WRAP_CONTENT)
                .setHeight(WRAP_CONTENT);
        tvContent = (TextView) view.findViewById(R.id.content);
        // Posting defers the upload until the view's queue runs it, after convertView returns and
        // tvContent is set.
        tvContent.post(() -> {
            up();
        });
    }

    private void up(){
        // observeOn moves every item to the main thread, where tvContent is updated and the dialog
        // dismissed, and each item is handled by its type.
        disposable = AliOSSHelper.getInstance().rxRequest(catalog, filePath).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (o instanceof OSSAsyncTask){
                ossAsyncTask = (OSSAsyncTask) o;
            }
            if (o instanceof Double){
                // intValue truncates, so 42.9 shows as "42%".
                tvContent.setText(((Double) o).intValue() + "%");
            }
            if (o instanceof String){
                // dialogEmitter is null when nobody observes the dialog, and the dialog still
                // dismisses.
                if (dialogEmitter != null) {
                    dialogEmitter.onNext((String) o);
                    dialogEmitter.onComplete();
                }
                dismiss();
            }
        }, throwable -> {
            if (dialogEmitter != null) {
                dialogEmitter.onError(throwable);
                dialogEmitter.onComplete();
            }
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        // Dispose first so no more items reach the view being torn down, then cancel the task so
        // the upload itself stops.
        if (disposable != null) disposable.dispose();
        if (ossAsyncTask != null) ossAsyncTask.cancel();
        super.onDestroyView();
    }

    public void setContent(String content) {
        // Before convertView has run there is no view, and the text is dropped.
        if (tvContent != null)
            tvContent.setText(content);
    }
}
