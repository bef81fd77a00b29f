/*
 * Finds the ViewBinding class that a class declares as a generic type argument and calls that
 * binding's static factory by reflection. Each overload reads the generic superclass of the given
 * class and takes the first type argument that is a Class implementing ViewBinding. It then
 * invokes bind(View), inflate(LayoutInflater) or inflate(LayoutInflater, ViewGroup, boolean) on
 * it; if nothing matches, it retries on the superclass. Every failure is printed and rethrown as
 * RuntimeException.
 */
package com.miratix.photo.editor.collage.maker.features.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class BindingReflex {
    @SuppressWarnings("unchecked")
    public static <V extends ViewBinding> V reflexViewBinding(Class<?> clazz, View root) {
        try {
            // For Foo extends BaseBindingActivity<FooBinding>, this is
            // BaseBindingActivity<FooBinding>, and the loop below finds FooBinding.
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) Objects.requireNonNull(type)).getActualTypeArguments();
                for (Type t : types) {
                    Class<?> clz;
                    try {
                        // Type arguments that are not plain classes, such as a type variable, fail
                        // this cast and are skipped.
                        clz = (Class<?>) t;
                    } catch (Exception e) {
                        continue;
                    }
                    if (ViewBinding.class.isAssignableFrom(clz)) {
                        Method method = clz.getMethod("bind", View.class);
                        return (V) method.invoke(null, root);
                    }
                }
            }
            // Walks one level up. When no class in the chain carries a binding argument, clazz
            // becomes null after Object, the next call throws NullPointerException, and each
            // enclosing level wraps it again in RuntimeException.
            return reflexViewBinding(clazz.getSuperclass(), root);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    @SuppressWarnings("unchecked")
    public static <V extends ViewBinding> V reflexViewBinding(Class<?> clazz, LayoutInflater inflater) {
        try {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) Objects.requireNonNull(type)).getActualTypeArguments();
                for (Type t : types) {
                    Class<?> clz;
                    try {
                        clz = (Class<?>) t;
                    } catch (Exception e) {
                        continue;
                    }
                    if (ViewBinding.class.isAssignableFrom(clz)) {
                        Method method = clz.getMethod("inflate", LayoutInflater.class);
                        return (V) method.invoke(null, inflater);
                    }
                }
            }
            return reflexViewBinding(clazz.getSuperclass(), inflater);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    @SuppressWarnings("unchecked")
    public static <V extends ViewBinding> V reflexViewBinding(Class<?> clazz, LayoutInflater inflater, ViewGroup parent, boolean attachParent) {
        try {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) Objects.requireNonNull(type)).getActualTypeArguments();
                for (Type t : types) {
                    Class<?> clz;
                    try {
                        clz = (Class<?>) t;
                    } catch (Exception e) {
                        continue;
                    }
                    if (ViewBinding.class.isAssignableFrom(clz)) {
                        // Unlike getMethod in the other overloads, getDeclaredMethod finds only an
                        // inflate declared directly on the binding class itself, public or not.
                        Method method = clz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        return (V) method.invoke(null, inflater, parent, attachParent);
                    }
                }
            }
            return reflexViewBinding(clazz.getSuperclass(), inflater, parent, attachParent);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }
}
