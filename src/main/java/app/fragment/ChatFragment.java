/*
 * Shows one question with its typed-out answer, plus a countdown that hands the screen back when
 * it runs out. The fragment subscribes to EventBus in onCreate and unsubscribes in onDetach. Each
 * ChatEvent sets the question, starts a TypewriterEffect on the answer view and restarts a
 * 180-second RxJava countdown. Becoming visible also starts the countdown, and becoming invisible
 * clears the text and cancels it. When a countdown reaches zero it posts ChatStatusEvent(0), which
 * FastPublishFragment answers by hiding this fragment.
 */
package app.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syberex.client.R;
import com.syberex.client.business.andservice.event.ChatEvent;
import com.syberex.client.business.andservice.event.ChatStatusEvent;
import com.syberex.client.heartbeat.APP;
import com.calleto.lib_common.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import app.typewriter.TypewriterEffect;
import app.util.PrefsStore;

import java.util.concurrent.TimeUnit;

public class ChatFragment extends BaseFragment {

    public Activity activity;
    public LinearLayout mainLayout;
    public TextView titleText;
    public TextView answerText;
    public TypewriterEffect typewriter;
    public TextView countText;
    /**
     * Handle for the running countdown. It is null when no countdown is running, and it is the
     * only way to stop the ticks.
     */
    public Disposable timerDisposable;
    /**
     * Length of a countdown in seconds; cancelCountdown resets it to 180 before any new timer
     * reads it.
     */
    public int countdownSeconds = 180;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("ChatFragment", "onCreate: ---------------");
        EventBus.getDefault().register(this);
        activity = getActivity();
    }

    @Override
    public void init(View rootView) {
        titleText = rootView.findViewById(R.id.tv_title);
        answerText = rootView.findViewById(R.id.tv_text);
        countText = rootView.findViewById(R.id.tv_count);
        mainLayout = rootView.findViewById(R.id.mainLayout);
        // Color.parseColor throws on a malformed stored string; the catch keeps the layout's
        // existing background instead of failing view setup.
        try {
            String bgColor = PrefsStore.getString(APP.getAppInstance(), "fast_bgcolor", "#bce5f9");
            mainLayout.setBackgroundColor(Color.parseColor(bgColor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        Log.e("ChatFragment", "setUserVisibleHint: ----------可见------->" );
        try {
            String bgColor = PrefsStore.getString(APP.getAppInstance(), "fast_bgcolor", "#bce5f9");
            mainLayout.setBackgroundColor(Color.parseColor(bgColor));
        } catch (Exception e) {
            e.printStackTrace();
        }
        startCountdown();
    }

    @Override
    public void onFragmentInVisible() {
        super.onFragmentInVisible();
        titleText.setText("请在手机端发送您的问题");
        answerText.setText("");
        cancelCountdown();
        Log.e("ChatFragment", "setUserVisibleHint: ----------不可见------->" );
    }

    public final void cancelCountdown() {
        // Only a live timer is disposed. When no timer is running, the count text and
        // countdownSeconds are left as they are.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            Log.e("ChatFragment", "desDispos----------------- " );
            timerDisposable.dispose();
            timerDisposable = null;
            countdownSeconds = 180;
            countText.setText("");
        }
    }

    public final void startCountdown() {
        cancelCountdown(); // 确保之前的倒计时被取消：RxJava 进行倒计时
        // interval emits 0 at once and then every second. take(181) with the map 180 - n yields
        // 180, 179, down to 0, so the final 0 arrives 180 seconds after the start and then
        // onComplete fires.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countdownSeconds - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saving the Disposable here is what lets cancelCountdown stop this timer
                        // later.
                        timerDisposable=d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        countText.setText(aLong + "秒");
                        Log.e("ChatFragment", "onNext-----------> " + aLong);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        Log.e("ChatFragment", "onComplete----------------------" );
                        // Runs only after a full countdown, not after dispose. FastPublishFragment
                        // answers status 0 by hiding this fragment and showing itself.
                        EventBus.getDefault().post(new ChatStatusEvent(0));
                    }
                });
    }

    @Override
    public void onDetach() {
        Log.e("ChatFragment", "onDetach: --------------------" );
        // Unregistering here stops further ChatEvents from reaching views that are going away.
        EventBus.getDefault().unregister(this);
        cancelCountdown();
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatEvent(ChatEvent event) {
        Log.e("ChatFragment", "onChatEvent------------------>" + event.getQuestion());
        // 更新标题
        titleText.setText(event.getQuestion());
        // 更新答案内容
        String chat = event.getChat();
        // A new TypewriterEffect is made for every event, writing chat into answerText with the
        // value 100; the earlier effect is not stopped here.
        typewriter = new TypewriterEffect(answerText, chat, 100);
        // 开始倒计时
        startCountdown();
        try {
            String bgColor = PrefsStore.getString(APP.getAppInstance(), "fast_bgcolor", "#bce5f9");
            mainLayout.setBackgroundColor(Color.parseColor(bgColor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
