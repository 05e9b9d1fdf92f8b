/*
 * One Runnable type that carries many small jobs. Each constructor stores a job id together with
 * its target, and run switches on that id and casts the target to the type that constructor took.
 * Ids 0 and 1 pass error code 1 to an ad listener, 2 tells an initialization callback it is done,
 * 3 runs an ApiManagerTask, 5 delivers an error result, 6 logs going to the background, 7
 * force-releases a wake lock, 8 runs a task callback, 9 marks stale pack versions and 10 registers
 * installed asset packs. The id and target type must stay paired, or the cast throws.
 */
package ads.client;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import ads.overlay.AdLog;
import ads.overlay.InitializationCallback;
import analytics.AnalyticsService;
import analytics.AnalyticsTask;
import callbacks.PackRefCallback;
import wakelock.WakeLockHolder;
import tasks.TaskCallback;
import tasks.TaskHolder;
import errors.ErrorResult;
import assetpacks.AssetPackInfo;
import assetpacks.AssetPackLogger;
import assetpacks.AssetPackRegistry;
import assetpacks.AssetPackTask;
import assetpacks.PackScanner;
import results.CallbackHolder;
import results.ResultSink;
import results.ResultSinkImpl;
import session.SessionController;
import packtasks.PackCallback;
import packtasks.PackListener;
import packtasks.PackTask;
import packtasks.PackTaskImpl;

import com.google.android.gms.common.api.internal.ApiManagerTask;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class TaskRunnable implements Runnable
{
	public final int taskId;
	public final Object target;

	@Override
	public final void run()
	{
		// No constructor sets id 4; id 10 and any other unlisted id fall to the default branch.
		switch (taskId)
		{
			case 0:
			{
				// The listener is read when the job runs, not when it is queued, so a later
				// setAdListener on the stub still takes effect; a null listener skips the call.
				AdListener listener = ((AdLoaderImpl) target).stub.adListener;
				if (listener != null)
				{
					try
					{
						// never taken; keeps the RemoteException handler valid
						if (false) throw new RemoteException();

						listener.onAdError(1);
					} catch (RemoteException e1)
					{
						AdLog.error("Could not notify onAdFailedToLoad event.", e1);
					}
				}
				break;
			}

			case 1:
			{
				AdListener listener = ((AdListenerHolder) target).listener;
				if (listener != null)
				{
					try
					{
						if (false) throw new RemoteException();

						listener.onAdError(1);
					} catch (RemoteException e1)
					{
						AdLog.error("Could not notify onAdFailedToLoad event.", e1);
					}
				}
				break;
			}

			case 2:
			{
				InitializationCallback callback = ((InitializationCallbackHolder) target).callback;
				if (callback != null)
				{
					try
					{
						if (false) throw new RemoteException();

						callback.onInitialized(Collections.emptyList());
					} catch (RemoteException e1)
					{
						AdLog.error("Could not notify onComplete event.", e1);
					}
				}
				break;
			}

			case 3:
				((ApiManagerTask) target).run();
				break;

			case 5:
			{
				ResultSink callback = ((CallbackHolder) target).callback;
				// Error code 4 is delivered through the sink's concrete ResultSinkImpl type.
				ErrorResult errorResult = new ErrorResult(4);
				((ResultSinkImpl) callback).deliver(errorResult);
				break;
			}

			case 6:
			{
				AnalyticsTask task = (AnalyticsTask) target;
				SessionController controller = task.controller;
				long timeMillis = task.timeMillis;
				long realtime = task.realtime;
				((AnalyticsService) controller.service).checkConnected();
				((AnalyticsService) controller.service).app.logger().info.log("Application going to the background");
				((AnalyticsService) controller.service).app.settings().flag.set(true);
				// The bundle stays empty and is the payload of the auto event, which is logged
				// with timeMillis after the optional cleanup has run.
				Bundle bundle = new Bundle();
				if (!((AnalyticsService) controller.service).app.config.isEnabled())
				{
					((AnalyticsService) controller.service).helper.cache.clear();
					((AnalyticsService) controller.service).helper.trackEvent(false, false, realtime);
				}
				((AnalyticsService) controller.service).app.events().logEvent("auto", "_ab", timeMillis, bundle);
				break;
			}

			case 7:
			{
				WakeLockHolder wakeLockHolder = (WakeLockHolder) target;
				// Holding the lock keeps the held check, the release and the state reset from
				// interleaving with other code that uses the same lock.
				synchronized (wakeLockHolder.lock)
				{
					if (wakeLockHolder.isHeld())
					{
						Log.e("WakeLock", String.valueOf(wakeLockHolder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
						wakeLockHolder.release();
						// One release can leave the wake lock held; in that case the state is
						// reset directly through state and updateState.
						if (wakeLockHolder.isHeld())
						{
							wakeLockHolder.state = 1;
							wakeLockHolder.updateState(0);
						}
					}
					break;
				}
			}

			case 8:
			{
				TaskHolder task = (TaskHolder) target;
				// The callback is read and run under the task's lock, so code using the same lock
				// cannot swap or clear it mid-call; a null callback does nothing.
				synchronized (task.lock)
				{
					TaskCallback taskCallback = ((TaskHolder) target).callback;
					if (taskCallback != null)
					{
						taskCallback.execute();
					}
				}
				break;
			}

			case 9:
			{
				PackScanner packScanner = (PackScanner) target;
				Iterator<File> iterator = packScanner.getPackDirs().iterator();

				while (iterator.hasNext())
				{
					File file = iterator.next();
					File[] dirs = file.listFiles();
					// listFiles returns null for an entry that is not a readable directory, so
					// such entries are skipped.
					if (dirs != null)
					{
						PackScanner.clearStale(file);
						long version = PackScanner.computeVersion(file, false);
						// A marker goes into the subdirectory named by the computed version
						// whenever that version differs from the clock's current value. If it
						// cannot be created, the failure is only logged.
						if (packScanner.clock.now() != version)
						{
							File staleFile = new File(new File(file, String.valueOf(version)), "stale.tmp");
							try
							{
								staleFile.createNewFile();
							} catch (IOException e1)
							{
								PackScanner.LOGGER.warn("Could not write staleness marker.");
							}
						}

						// The directory is listed again so that the loop below sees its entries as
						// they are after the marker step.
						dirs = file.listFiles();

						for (File dir : dirs)
						{
							PackScanner.clearStale(dir);
						}
					}
				}
				break;
			}

			default:
			{
				AssetPackTask task = (AssetPackTask) target;
				AssetPackRegistry registry = (AssetPackRegistry) task.registry.get();
				PackScanner scanner = task.scanner;
				Objects.requireNonNull(scanner);
				HashMap packInfoMap = new HashMap<>();
				HashMap<String, AssetPackInfo> refinedPackInfoMap = new HashMap<>();
				// The try wraps the whole loop, so one IOException, for example from
				// getCanonicalPath, ends the scan but keeps the packs already collected.
				try
				{
					Iterator<File> iterator1 = scanner.getPackDirs().iterator();

					while (iterator1.hasNext())
					{
						File file = iterator1.next();
						String packPath = scanner.getPackPath(file.getName());
						AssetPackInfo packInfo = null;
						// A directory counts only when getPackPath returns a path whose assets
						// subdirectory exists. Otherwise it is skipped, with a warning when the
						// assets directory is missing.
						if (packPath != null)
						{
							File assetsPath = new File(packPath, "assets");
							if (!assetsPath.isDirectory())
							{
								PackScanner.LOGGER.warn("Failed to find assets directory: %s", assetsPath);
							} else
							{
								String assetsCanonicalPath = assetsPath.getCanonicalPath();
								packInfo = new AssetPackInfo(0, packPath, assetsCanonicalPath);
							}
						}

						if (packInfo != null)
						{
							refinedPackInfoMap.put(file.getName(), packInfo);
						}
					}
				} catch (IOException e)
				{
					PackScanner.LOGGER.warn("Could not process directory while scanning installed packs: %s", e);
				}

				// The scanned entries only pick the names; the map passed to register holds the
				// scanner.loadInfo results, keyed by pack name.
				for (String key : refinedPackInfoMap.keySet())
				{
					packInfoMap.put(key, scanner.loadInfo(key));
				}

				PackTask registerTask = registry.register(packInfoMap);
				Executor executor = (Executor) task.executor.get();
				PackScanner scanner2 = task.scanner;
				Objects.requireNonNull(scanner2);
				PackRefCallback refCallback = new PackRefCallback(scanner2);
				PackTaskImpl task2 = (PackTaskImpl) registerTask;
				// Two listeners are attached in turn, first a PackRefCallback built on the scanner
				// and then the shared AssetPackLogger. Each uses an executor fetched from the
				// task, and each is followed by flush.
				task2.listeners.add(new PackListener(executor, (PackCallback) refCallback));
				task2.flush();
				Executor executor2 = (Executor) task.executor.get();
				AssetPackLogger logger = AssetPackLogger.INSTANCE;
				task2.listeners.add(new PackListener(executor2, logger));
				task2.flush();
				break;
			}
		}
	}

	public TaskRunnable(AnalyticsTask task)
	{
		this.taskId = 6;
		this.target = task;
	}

	public TaskRunnable(WakeLockHolder wakeLockHolder)
	{
		this.taskId = 7;
		this.target = wakeLockHolder;
	}

	public TaskRunnable(TaskHolder task)
	{
		this.taskId = 8;
		this.target = task;
	}

	public TaskRunnable(PackScanner scanner)
	{
		this.taskId = 9;
		this.target = scanner;
	}

	public TaskRunnable(AssetPackTask task)
	{
		this.taskId = 10;
		this.target = task;
	}

	public TaskRunnable(CallbackHolder callbackHolder)
	{
		this.taskId = 5;
		this.target = callbackHolder;
	}

	public TaskRunnable(AdLoaderImpl impl)
	{
		taskId = 0;
		target = impl;
	}

	public TaskRunnable(AdListenerHolder holder)
	{
		taskId = 1;
		target = holder;
	}

	public TaskRunnable(InitializationCallbackHolder holder)
	{
		taskId = 2;
		target = holder;
	}

	public TaskRunnable(ApiManagerTask holder)
	{
		taskId = 3;
		target = holder;
	}
}
