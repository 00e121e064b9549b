/*
 * Runs network calls off the caller's thread through one lazily built singleton whose fixed pool
 * holds five daemon workers, so at most five tasks run at once and the rest wait in the executor's
 * queue. setTask only prepares the argument array and queues runTask; the lookup, the invocation,
 * the error mapping and the delivery all happen on the worker. findMethod ranks candidate methods,
 * using accepts to test compatibility and wrap to spot exact type matches, while errorCode
 * classifies the unwrapped failure. Tasks can finish in any order, so a Handler may receive
 * results in a different order from the setTask calls.
 */
package com.hb.enterprisev3.net.http;

import android.os.Handler;

import com.hb.common.android.util.LogUtil;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.nio.charset.CharacterCodingException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 网络任务管理：在工作线程中按类名与方法名反射调用网络接口，并把结果发给 Handler
 * 
 * {@link #setTask} runs the task on a worker thread: it finds a public static method
 * {@code methodName} of {@code Class.forName(className)} whose parameters accept the arguments
 * (assignability, with unboxing and widening for primitive parameters; null for reference
 * parameters), invokes it and sends {@code handler.obtainMessage(what, result)}. On failure the
 * message's what is one of the error codes below and obj is the error text or null; the cause of an
 * InvocationTargetException decides the code. NetworkHandler turns these codes into toasts.
 * 
 * @ClassName: HttpTaskManager
 */
public class HttpTaskManager {

	private static final String TAG = "HttpTaskManager";

	/** 没有找到接口函数 */
	private static final int ERROR_METHOD_NOT_FOUND = 1;
	/** HTTP 协议错误 */
	private static final int ERROR_HTTP_PROTOCOL = 2;
	/** 网络连接异常 */
	private static final int ERROR_CONNECTION = 3;
	/** 数据解析错误 */
	private static final int ERROR_PARSE = 4;
	/** 通讯错误 */
	private static final int ERROR_COMMUNICATION = 5;
	/** 没有找到反射类 */
	private static final int ERROR_CLASS_NOT_FOUND = 7;
	/** 反射调用时指针出错 */
	private static final int ERROR_NULL_POINTER = 8;
	/** 反射安全出错 */
	private static final int ERROR_SECURITY = 9;
	/** 未定义的错误 */
	private static final int ERROR_OTHER = 10;

	/**
	 * A sixth setTask made while five tasks are still running waits in the queue until a worker is
	 * free.
	 */
	private static final int POOL_SIZE = 5;

	/**
	 * volatile so that the double-checked lock in getInstance hands other threads a fully
	 * constructed instance.
	 */
	private static volatile HttpTaskManager instance;

	private final ExecutorService executor;

	private HttpTaskManager() {
		executor = Executors.newFixedThreadPool(POOL_SIZE, new ThreadFactory() {
			// Shared by every thread this factory creates, so the names run HttpTask-1,
			// HttpTask-2, … and stay unique.
			private final AtomicInteger count = new AtomicInteger();

			@Override
			public Thread newThread(Runnable r) {
				Thread thread = new Thread(r, "HttpTask-" + count.incrementAndGet());
				// Worker threads never keep the process alive.
				thread.setDaemon(true);
				return thread;
			}
		});
	}

	public static HttpTaskManager getInstance() {
		// The first check skips the lock once the instance exists; the second, inside the lock,
		// stops two racing threads from each building a pool.
		if (instance == null) {
			synchronized (HttpTaskManager.class) {
				if (instance == null) {
					instance = new HttpTaskManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 添加网络任务
	 * 
	 * @param what 任务编号，成功时作为消息的 what
	 * @param handler 接收结果的 Handler；为 null 时只执行不回送
	 * @param className 网络接口类的完整类名
	 * @param methodName 公共静态方法名
	 * @param params 方法参数（按位置）；null 视为无参数
	 */
	public void setTask(final int what, final Handler handler, final String className, final String methodName,
			final Object[] params) {
		// null becomes an empty array so that findMethod and the error text can read args.length.
		// The caller's array is not copied, so changing it before the worker runs changes the
		// arguments.
		final Object[] args = params == null ? new Object[0] : params;
		executor.execute(new Runnable() {
			@Override
			public void run() {
				runTask(what, handler, className, methodName, args);
			}
		});
	}

	private static void runTask(int what, Handler handler, String className, String methodName, Object[] args) {
		// This is replaced by an error code only in the catch, so on success the Handler sees the
		// caller's what, even when the method returned null.
		int msgWhat = what;
		Object msgObj;
		try {
			Class<?> clazz = Class.forName(className);
			Method method = findMethod(clazz, methodName, args);
			// A missing method is thrown as NoSuchMethodException so that it goes through the same
			// catch and maps to ERROR_METHOD_NOT_FOUND (1).
			if (method == null) {
				throw new NoSuchMethodException("no public static " + className + "." + methodName + " accepting " + args.length
						+ " argument(s)");
			}
			// The receiver is null because the method is static; a primitive return value arrives
			// boxed.
			msgObj = method.invoke(null, args);
		} catch (Throwable t) {
			Throwable cause = t;
			// invoke wraps whatever the target throws. Unwrapping it means, for example, that a
			// SocketTimeoutException from the network method maps to ERROR_CONNECTION (3) instead
			// of ERROR_OTHER.
			if (cause instanceof InvocationTargetException && ((InvocationTargetException) cause).getCause() != null) {
				cause = ((InvocationTargetException) cause).getCause();
			}
			// A second layer is removed here: an UncheckedIOException that carries an IOException
			// is classified by that IOException.
			if (cause instanceof UncheckedIOException && cause.getCause() != null) {
				cause = cause.getCause();
			}
			msgWhat = errorCode(cause);
			// This is null when the exception has no message; the Handler then gets the code with
			// a null obj.
			msgObj = cause.getMessage();
			LogUtil.e(TAG, "task " + what + " " + className + "." + methodName + " failed, code " + msgWhat, cause);
		}
		// Success and failure share the message's what, so task numbers such as 2055 or 3841 must
		// stay outside 1–10 for a Handler to tell them apart.
		if (handler != null) {
			try {
				// An exception thrown while building or sending the message is logged and does not
				// escape into the pool thread.
				handler.obtainMessage(msgWhat, msgObj).sendToTarget();
			} catch (RuntimeException e) {
				LogUtil.e(TAG, "task " + what + " result not delivered", e);
			}
		}
	}

	/**
	 * 错误码：按异常类型分类
	 */
	static int errorCode(Throwable cause) {
		// The checks run from specific to general. The IOException subclasses grouped under codes
		// 2 and 5 must be tested before the plain IOException check, or they would all become
		// ERROR_CONNECTION.
		if (cause instanceof ClassNotFoundException) {
			return ERROR_CLASS_NOT_FOUND;
		}
		if (cause instanceof NoSuchMethodException) {
			return ERROR_METHOD_NOT_FOUND;
		}
		if (cause instanceof com.alibaba.fastjson.JSONException || cause instanceof org.json.JSONException) {
			return ERROR_PARSE;
		}
		if (cause instanceof ProtocolException || cause instanceof MalformedURLException
				|| cause instanceof UnknownServiceException) {
			return ERROR_HTTP_PROTOCOL;
		}
		if (cause instanceof UnsupportedEncodingException || cause instanceof CharacterCodingException
				|| cause instanceof CharConversionException) {
			return ERROR_COMMUNICATION;
		}
		if (cause instanceof IOException) {
			// ConnectException, SocketTimeoutException, UnknownHostException, ...
			return ERROR_CONNECTION;
		}
		if (cause instanceof NullPointerException) {
			return ERROR_NULL_POINTER;
		}
		if (cause instanceof SecurityException || cause instanceof IllegalAccessException) {
			return ERROR_SECURITY;
		}
		// Anything else, such as IllegalArgumentException, gives 10; no path returns 6.
		return ERROR_OTHER;
	}

	/**
	 * 查找参数可接受 args 的公共静态方法；有多个时取参数类型与实参类型完全一致最多的一个。
	 */
	static Method findMethod(Class<?> clazz, String methodName, Object[] args) {
		Method best = null;
		// Starting at -1 lets a match with score 0 (all arguments null, or an Integer passed to a
		// long parameter) still beat having no match.
		int bestScore = -1;
		// getMethods lists only public methods, inherited ones included.
		for (Method method : clazz.getMethods()) {
			if (!method.getName().equals(methodName) || !Modifier.isStatic(method.getModifiers())) {
				continue;
			}
			Class<?>[] types = method.getParameterTypes();
			if (types.length != args.length) {
				continue;
			}
			int score = 0;
			boolean ok = true;
			for (int i = 0; i < types.length; i++) {
				if (!accepts(types[i], args[i])) {
					ok = false;
					break;
				}
				// The score counts exact class matches. For example, ("a", 3) scores 2 against
				// (String, int), because wrap(int) is Integer, and 0 against (Object, long).
				if (args[i] != null && (types[i] == args[i].getClass() || wrap(types[i]) == args[i].getClass())) {
					score++;
				}
			}
			// The comparison is strict, so on a tie the method that getMethods lists first wins,
			// and that order is not specified.
			if (ok && score > bestScore) {
				best = method;
				bestScore = score;
			}
		}
		if (best != null) {
			try {
				best.setAccessible(true);
			} catch (RuntimeException e) {
				// public methods of public classes need no access override
			}
		}
		return best;
	}

	/**
	 * 参数类型 type 能否接受实参 arg（引用类型可为 null；基本类型按拆箱加拓宽转换）
	 */
	static boolean accepts(Class<?> type, Object arg) {
		// null fits any reference parameter but no primitive one, since a null cannot be unboxed.
		if (arg == null) {
			return !type.isPrimitive();
		}
		if (!type.isPrimitive()) {
			return type.isInstance(arg);
		}
		Class<?> c = arg.getClass();
		// boolean and char accept only their own wrapper; no numeric conversion reaches them.
		if (type == boolean.class) {
			return c == Boolean.class;
		}
		if (type == char.class) {
			return c == Character.class;
		}
		if (type == byte.class) {
			return c == Byte.class;
		}
		if (type == short.class) {
			return c == Short.class || c == Byte.class;
		}
		if (type == int.class) {
			return c == Integer.class || c == Short.class || c == Byte.class || c == Character.class;
		}
		if (type == long.class) {
			// The recursion climbs the widening chain: long adds Long to the int set, float adds
			// Float, and double adds Double. A Character therefore passes for double through
			// float, long and int.
			return c == Long.class || accepts(int.class, arg);
		}
		if (type == float.class) {
			return c == Float.class || accepts(long.class, arg);
		}
		if (type == double.class) {
			return c == Double.class || accepts(float.class, arg);
		}
		// void.class is primitive and reaches this line.
		return false;
	}

	/**
	 * Used only for scoring. Primitives map to their wrapper, reference types come back unchanged,
	 * and void.class gives Void.class.
	 */
	private static Class<?> wrap(Class<?> type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == int.class) {
			return Integer.class;
		}
		if (type == long.class) {
			return Long.class;
		}
		if (type == boolean.class) {
			return Boolean.class;
		}
		if (type == double.class) {
			return Double.class;
		}
		if (type == float.class) {
			return Float.class;
		}
		if (type == short.class) {
			return Short.class;
		}
		if (type == byte.class) {
			return Byte.class;
		}
		if (type == char.class) {
			return Character.class;
		}
		return Void.class;
	}
}
