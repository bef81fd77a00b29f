package com.miratix.photo.editor.collage.maker.eventbus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Event bus on RxJava 3. A subscriber gets, on the main thread, each posted event of its callback's type;
 * postSticky also keeps the last event of each type for subscribers that come later.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> sticky = new ConcurrentHashMap<>();
    private final Map<Object, CompositeDisposable> subscriptions = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void postSticky(Object event) {
        sticky.put(event.getClass(), event);
        bus.onNext(event);
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        Class<T> type = callback.eventType();
        CompositeDisposable d = subscriptions.computeIfAbsent(subscriber, k -> new CompositeDisposable());
        Object last = sticky.get(type);
        d.add((last == null ? bus.ofType(type) : bus.ofType(type).startWithItem(type.cast(last)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onEvent, Throwable::printStackTrace));
    }

    public void unregister(Object subscriber) {
        CompositeDisposable d = subscriptions.remove(subscriber);
        if (d != null) d.dispose();
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);

        /** The event type, read from the type argument of the (anonymous) subclass. */
        @SuppressWarnings("unchecked")
        Class<T> eventType() {
            Type t = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            return (Class<T>) (t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t);
        }
    }
}
