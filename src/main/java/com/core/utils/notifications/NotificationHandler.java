/*
 * Builds and posts Android notifications, routes body taps, action buttons and swipe-dismissals
 * through PendingIntents, and keeps a per-group record of the IDs it posts. NotificationBuilder
 * collects options in public fields and hands them to sendDefaultNotification, which picks a
 * channel from the sound/vibration pair, attaches intents, optionally cancels the group's earlier
 * notifications, posts under a fixed tag and records the new ID. The static maps and the ID
 * counter are shared by all callers in the process, and the shown writes to groupNotifs happen
 * inside blocks synchronized on that map. The action classes describe targets and click behaviour,
 * and the built-in presets are told apart by NotifDefaultAction.equals.
 */
package com.core.utils.notifications;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lorsarix.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * All state and helpers are static, so notification records and the ID counter live as long as the
 * process and are shared by every caller.
 */
public class NotificationHandler {

    /**
     * Maps a group name to the notifications posted in it, oldest first; a null group is a valid
     * key because HashMap allows one. Lists are appended after each post and drained when a post
     * asks to replace its group.
     */
    public static final Map<String, LinkedList<Notif>> groupNotifs = new HashMap<String, LinkedList<Notif>>();
    public static final Map<String, Notif> groupSummaryNotifs = new HashMap<String, Notif>();
    /**
     * Starts at a random value from 0 to 28; IDs are taken with incrementAndGet, so the first
     * generated ID lies between 1 and 29, e.g. a start of 4 gives 5, then 6.
     */
    public static final AtomicInteger notificationIdCounter = new AtomicInteger(new SecureRandom().nextInt(29));

    /**
     * The atomic increment gives concurrent callers distinct IDs within the process; the counter
     * is an in-memory static, so a new process starts again from a new random base.
     */
    public static int getUniqueNotificationID() {
        int id;

        id = notificationIdCounter.incrementAndGet();

        return id;
    }

    /**
     * Builds one notification from the arguments, posts it and returns the ID used. A notifId of
     * -1 asks for a generated ID; any other value is used as given, so posting again with the same
     * ID and tag replaces that notification in place.
     */
    @Deprecated
    @SuppressLint({"NotificationTrampoline", "UnspecifiedImmutableFlag"})
    public static int sendDefaultNotification(Context context, String title, String msg,
                                              final NotifDefaultAction defaultActionIntent,
                                              boolean replaceNotifInSameGroup, boolean withSound, boolean withVibration,
                                              String group, List<NotifButtonAction> buttonsActions,
                                              boolean showIntermediatProgress, boolean autoSummary, String summaryBrief,
                                              int notifId, long remoteMsgId) {
        // Vibration pattern in milliseconds, starting with a delay: wait 700, buzz 260, wait 700,
        // buzz 500, wait 700, buzz 100.
        long[] vibrationPattern = new long[]{700, 260, 700, 500, 700, 100};

        NotificationCompat.Builder notificationBuilder, notificationBuilderForAutoSummary = null;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

        // From API 26 sound and vibration belong to the channel rather than the notification, so
        // each of the four sound/vibration combinations maps to its own fixed channel ID; below
        // API 26 the same settings go on the builder instead.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID;
            String CHANNEL_NAME;
            NotificationChannel notificationChannel;
            // Sound and vibration: default importance, the pattern above and the default
            // notification sound.
            if (withSound && withVibration) {
                CHANNEL_ID = "com.lorsarix";
                CHANNEL_NAME = "com.lorsarix";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);

                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(vibrationPattern);
                notificationChannel.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION), Notification.AUDIO_ATTRIBUTES_DEFAULT);
                notificationChannel.setLightColor(ContextCompat.getColor(context, R.color.color_primary));

            } else if (!withSound && !withVibration) {
                CHANNEL_ID = "com.defectradarsilent";
                CHANNEL_NAME = "com.defectradarsilent";
                int importance = NotificationManager.IMPORTANCE_LOW;
                notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);

                notificationChannel.enableVibration(false);
            } else if (!withSound) {
                CHANNEL_ID = "com.defectradarnosound";
                CHANNEL_NAME = "com.defectradarnosound";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);

                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(vibrationPattern);
            } else {
                CHANNEL_ID = "com.defectradarnovibra";
                CHANNEL_NAME = "com.defectradarnovibra";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);

                notificationChannel.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            }
            notificationChannel.setShowBadge(true);
            notificationChannel.enableLights(true);

            ((NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
            // The summary builder uses the same channel, so it inherits the same sound and
            // vibration.
            if (autoSummary) {
                notificationBuilderForAutoSummary = new NotificationCompat.Builder(context, notificationChannel.getId());
                notificationBuilderForAutoSummary.setLights(ContextCompat.getColor(context, R.color.color_primary), 250, 1000);
            }
            // Light colour with 250 ms on and 1000 ms off.
            notificationBuilder.setLights(ContextCompat.getColor(context, R.color.color_primary), 250, 1000);

        } else {
            // Below API 26 the channel ID given to the builder has no effect, so sound and
            // vibration are applied per notification below.
            notificationBuilder = new NotificationCompat.Builder(context, "com.lorsarix");
            if (autoSummary) {
                notificationBuilderForAutoSummary = new NotificationCompat.Builder(context, "com.lorsarix");
                if (withSound) {
                    notificationBuilderForAutoSummary.setSound(
                            RingtoneManager.getActualDefaultRingtoneUri(context,
                                    RingtoneManager.TYPE_NOTIFICATION));
                }
                if (withVibration) {
                    notificationBuilderForAutoSummary.setVibrate(vibrationPattern);
                }
                notificationBuilderForAutoSummary.setLights(context.getResources().getColor(R.color.color_primary), 250, 1000);
            }

            if (withSound) {
                notificationBuilder.setSound(
                        RingtoneManager.getActualDefaultRingtoneUri(context,
                                RingtoneManager.TYPE_NOTIFICATION));
            }
            if (withVibration) {
                notificationBuilder.setVibrate(vibrationPattern);
            }
            notificationBuilder.setLights(context.getResources().getColor(R.color.color_primary), 250, 1000);
        }
        notificationBuilder.setSmallIcon(R.drawable.df_logo_no_text)
                .setColor(context.getResources().getColor(R.color.color_primary));

        if (autoSummary) {
            notificationBuilderForAutoSummary.setSmallIcon(R.drawable.df_logo_no_text)
                    .setColor(context.getResources().getColor(R.color.color_primary));
        }

        if (autoSummary) {
            notificationBuilderForAutoSummary.setGroup(group)
                    .setGroupSummary(true)
                    .setShowWhen(true);
        }

        // setOnlyAlertOnce makes a repost under the same ID update quietly instead of sounding or
        // vibrating again.
        notificationBuilder.setContentTitle(title)
                .setContentText(msg)
                .setGroup(group)
                .setShowWhen(true)
                .setOnlyAlertOnce(true);

        if (group != null) {
            notificationBuilder.setGroup(group);
        }

        // A maximum and progress of 0 with indeterminate true shows a moving bar; ongoing stops
        // the user from swiping it away while it shows.
        if (showIntermediatProgress) {
            notificationBuilder.setProgress(0, 0, true)
                    .setOngoing(true);
        }

        int notificationId;
        // -1 is the marker for a generated ID; e.g. with the counter at 12 the notification gets
        // 13.
        if (notifId == -1) {
            notificationId = getUniqueNotificationID();
        } else {
            notificationId = notifId;
        }
        // Each PendingIntent gets a fresh random request code, because the system treats two
        // PendingIntents as the same when request code and intent filter match, even if extras
        // differ, and FLAG_UPDATE_CURRENT would then overwrite the earlier one's extras.
        Random random = new SecureRandom();

        if (defaultActionIntent != null) {
            // Notification ID, group, remove-on-click flag and remote message ID form the
            // bookkeeping payload carried by every tap routed through
            // OnClickDelegatorIntentReceiver.
            Intent delegatorIntent = new Intent(context, OnClickDelegatorIntentReceiver.class);
            delegatorIntent.putExtra("REAL_INTENT_DELEGATOR_NOTIFID", notificationId);
            delegatorIntent.putExtra("REAL_INTENT_DELEGATOR_GROUPNAME", group);
            delegatorIntent.putExtra("REAL_INTENT_DELEGATOR_REMOVE_ON_CLICK", defaultActionIntent.removeOnClick);
            delegatorIntent.putExtra("REAL_INTENT_REMOTE_MESSAGE_ID", remoteMsgId);

            // Presets are recognised with NotifDefaultAction.equals, which compares activity
            // class, requestCode, autoCancel and removeAble; e.g. cancelOnClick() is
            // (Activity.class, -123, true, true), so an action with another class or code falls
            // through to the final branch.
            if (defaultActionIntent.equals(NotifDefaultAction.cancelOnClick())) {
                // No wrapped intent is attached, so the delegator gets only the bookkeeping
                // extras. FLAG_ONE_SHOT lets the PendingIntent fire once; from API 30
                // FLAG_IMMUTABLE is added, and below it the OR repeats FLAG_ONE_SHOT and changes
                // nothing.
                PendingIntent delegatorPendingIntent = PendingIntent.getBroadcast(
                        context,
                        random.nextInt(),
                        delegatorIntent,
                        ((PendingIntent.FLAG_ONE_SHOT) | (
                                android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT)));
                notificationBuilder.setContentIntent(delegatorPendingIntent)
                        .setAutoCancel(defaultActionIntent.autoCancel);
            } else if (defaultActionIntent.equals(NotifDefaultAction.cancelOnClickNonRemoveable())) {
                PendingIntent delegatorPendingIntent = PendingIntent.getBroadcast(
                        context,
                        random.nextInt(),
                        delegatorIntent,
                        ((PendingIntent.FLAG_ONE_SHOT) | (
                                android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT)));
                // Same delegator broadcast as the removable preset, but ongoing is set from
                // removeAble, so this notification cannot be swiped away.
                notificationBuilder.setContentIntent(delegatorPendingIntent)
                        .setAutoCancel(defaultActionIntent.autoCancel)
                        .setOngoing(!defaultActionIntent.removeAble);
            } else if (defaultActionIntent.equals(NotifDefaultAction.openDownloadsFolder())) {
                PendingIntent delegatorPendingIntent = null;

                // Opens the system downloads screen directly, with no delegator, so none of the
                // bookkeeping extras are sent; the preset's fixed requestCode -125 is used as the
                // PendingIntent request code.
                Intent i = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);

                delegatorPendingIntent = PendingIntent.getActivity(context, defaultActionIntent.requestCode, i, ((PendingIntent.FLAG_ONE_SHOT) | (
                        android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT)));
                notificationBuilder.setContentIntent(delegatorPendingIntent)
                        .setAutoCancel(defaultActionIntent.autoCancel);
            } else {
                // Target precedence is activity, then receiver, then service; the first non-null
                // class becomes the intent's component.
                Class<?> realClass = defaultActionIntent.activtyClass;
                if (realClass == null) {
                    realClass = defaultActionIntent.actionReceiver;
                    if (realClass == null) {
                        realClass = defaultActionIntent.actionService;
                    }
                }
                Intent realIntent = new Intent(context, realClass);
                realIntent.putExtra("REAL_INTENT_DELEGATOR_NOTIFID", notificationId);
                realIntent.putExtra("REAL_INTENT_DELEGATOR_GROUPNAME", group);
                realIntent.putExtra("REAL_INTENT_DELEGATOR_REMOVE_ON_CLICK", defaultActionIntent.removeOnClick);
                realIntent.putExtra("REAL_INTENT_DELEGATOR_START_SERVICE", false);
                realIntent.putExtra("REAL_INTENT_REMOTE_MESSAGE_ID", remoteMsgId);
                // A category made from the ID keeps this intent filter-distinct per notification,
                // because categories take part in intent matching while extras do not; e.g.
                // notification 13 gets category "13".
                realIntent.addCategory(Integer.toString(notificationId));
                // Caller extras are added last, so a key in them that matches a bookkeeping key,
                // such as REAL_INTENT_DELEGATOR_NOTIFID, replaces the value set above.
                if (defaultActionIntent.extras != null) {
                    realIntent.putExtras(defaultActionIntent.extras);
                }

                PendingIntent delegatorPendingIntent = null;

                // The real intent travels inside the delegator intent; it only reaches a component
                // when the PendingIntent targets the delegator, which is the case when
                // dismissHandled is false.
                delegatorIntent.putExtra("REAL_INTENT_DELEGATOR_INTENT", realIntent);

                // With dismissHandled the delegator is skipped and the PendingIntent starts the
                // target itself, so the target receives the bookkeeping extras directly on
                // realIntent.
                if (defaultActionIntent.dismissHandled) {
                    PendingIntent realPendingIntent = null;
                    if (defaultActionIntent.activtyClass != null) {
                        realIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // TaskStackBuilder places the activity's declared parent activities under
                        // it, so Back from the opened screen leads to its parent.
                        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                        taskStackBuilder.addNextIntentWithParentStack(realIntent);
                        realPendingIntent = taskStackBuilder.getPendingIntent(
                                random.nextInt(),
                                ((PendingIntent.FLAG_UPDATE_CURRENT) | (
                                        android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT))
                        );
                    } else if (defaultActionIntent.actionReceiver == null && defaultActionIntent.actionService != null) {
                        realPendingIntent = PendingIntent.getService(
                                context,
                                random.nextInt(),
                                realIntent,
                                ((PendingIntent.FLAG_UPDATE_CURRENT) | (
                                        android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT))
                        );
                    } else {
                        realPendingIntent = PendingIntent.getBroadcast(
                                context,
                                random.nextInt(),
                                realIntent,
                                ((PendingIntent.FLAG_UPDATE_CURRENT) | (
                                        android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT))
                        );
                    }
                    delegatorPendingIntent = realPendingIntent;
                } else {
                    // Activity targets go through the delegator broadcast, whose intent then
                    // carries neither the start-service nor the send-broadcast flag.
                    if (defaultActionIntent.activtyClass != null) {
                        realIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        delegatorPendingIntent = PendingIntent.getBroadcast(
                                context,
                                random.nextInt(),
                                delegatorIntent,
                                ((PendingIntent.FLAG_UPDATE_CURRENT) | (
                                        android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT))
                        );
                    } else {
                        // This flag tells the delegator to start the wrapped intent as a service.
                        // It is false when a receiver target is given; that one is broadcast.
                        delegatorIntent.putExtra("REAL_INTENT_DELEGATOR_START_SERVICE", defaultActionIntent.actionReceiver == null);
                        // Exactly one of the two flags is true; e.g. with both a receiver and a
                        // service set, start-service is false and send-broadcast is true.
                        delegatorIntent.putExtra("REAL_INTENT_DELEGATOR_SEND_BROADCAST", defaultActionIntent.actionReceiver != null);
                        delegatorPendingIntent = PendingIntent.getBroadcast(
                                context,
                                random.nextInt(),
                                delegatorIntent,
                                ((PendingIntent.FLAG_UPDATE_CURRENT) | (
                                        android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT))
                        );
                    }
                }

                notificationBuilder.setContentIntent(delegatorPendingIntent)
                        .setAutoCancel(defaultActionIntent.autoCancel);

                // A non-removable action makes the notification ongoing, so a swipe does not
                // dismiss it.
                if (!defaultActionIntent.removeAble) {
                    notificationBuilder.setOngoing(true);
                }
            }
        }

        // Each non-null button becomes one action button, in list order.
        if (buttonsActions != null && buttonsActions.size() > 0) {
            for (NotifButtonAction button : buttonsActions) {
                if (button == null) {
                    continue;
                }

                Intent buttonRealIntent = null;

                // Button target precedence is activity, then service, then receiver; unlike the
                // body action, a service wins over a receiver here.
                if (button.activtyClass != null) {
                    buttonRealIntent = new Intent(context, button.activtyClass);
                    buttonRealIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                } else if (button.actionService != null) {
                    buttonRealIntent = new Intent(context, button.actionService);
                } else if (button.intent == null) {
                    buttonRealIntent = new Intent(context, button.actionReceiver);
                }
                // A caller-supplied intent replaces any class-built one and gets none of the
                // bookkeeping extras; the button extras below are put into that same Intent
                // object.
                if (button.intent != null) {
                    buttonRealIntent = button.intent;
                } else {
                    // A timestamp category makes the button intent filter-distinct from button
                    // intents of earlier posts.
                    buttonRealIntent.addCategory(Long.toString(System.currentTimeMillis()));
                    buttonRealIntent.putExtra("REAL_INTENT_DELEGATOR_NOTIFID", notificationId);
                    buttonRealIntent.putExtra("REAL_INTENT_DELEGATOR_GROUPNAME", group);
                    buttonRealIntent.putExtra("REAL_INTENT_DELEGATOR_REMOVE_ON_CLICK", button.removeOnClick);
                    buttonRealIntent.putExtra("REAL_INTENT_DELEGATOR_START_SERVICE", (button.actionService != null));
                    buttonRealIntent.putExtra("REAL_INTENT_REMOTE_MESSAGE_ID", remoteMsgId);
                }

                if (button.extras != null) {
                    buttonRealIntent.putExtras(button.extras);
                }

                // The delegator copy carries the bookkeeping extras plus the wrapped intent; it is
                // used only when dismissHandled is false.
                Intent buttonDelegatorIntent = new Intent(context, OnClickDelegatorIntentReceiver.class);
                buttonDelegatorIntent.putExtra("REAL_INTENT_DELEGATOR_NOTIFID", notificationId);
                buttonDelegatorIntent.putExtra("REAL_INTENT_DELEGATOR_GROUPNAME", group);
                buttonDelegatorIntent.putExtra("REAL_INTENT_DELEGATOR_REMOVE_ON_CLICK", button.removeOnClick);
                buttonDelegatorIntent.putExtra("REAL_INTENT_DELEGATOR_INTENT", buttonRealIntent);
                buttonDelegatorIntent.putExtra("REAL_INTENT_DELEGATOR_START_SERVICE", (button.actionService != null));
                buttonDelegatorIntent.putExtra("REAL_INTENT_REMOTE_MESSAGE_ID", remoteMsgId);

                PendingIntent buttonPendingIntent = null;
                // As for the body action, dismissHandled targets the component directly, so the
                // delegator and its extras are not involved.
                if (button.dismissHandled) {
                    if (button.activtyClass != null) {
                        buttonPendingIntent = TaskStackBuilder.create(context)
                                .addNextIntentWithParentStack(buttonRealIntent)
                                .getPendingIntent(
                                        random.nextInt(),
                                        ((PendingIntent.FLAG_UPDATE_CURRENT) | (
                                                android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT))
                                );
                    } else if (button.actionService != null) {
                        buttonPendingIntent = PendingIntent.getService(
                                context,
                                random.nextInt(),
                                buttonRealIntent,
                                ((PendingIntent.FLAG_UPDATE_CURRENT) | (
                                        android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT)));
                    } else {
                        buttonPendingIntent = PendingIntent.getBroadcast(
                                context,
                                random.nextInt(),
                                buttonRealIntent,
                                ((PendingIntent.FLAG_UPDATE_CURRENT) | (
                                        android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT)));
                        Timber.d("::: HAVE PENDING INTENT:: %s", buttonPendingIntent);
                    }
                } else {
                    // Both branches build the same broadcast to the delegator, which carries the
                    // wrapped intent and the START_SERVICE flag.
                    if (button.activtyClass != null) {
                        buttonPendingIntent = PendingIntent.getBroadcast(
                                context,
                                random.nextInt(),
                                buttonDelegatorIntent,
                                ((PendingIntent.FLAG_UPDATE_CURRENT) | (
                                        android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT)));
                    } else {
                        buttonPendingIntent = PendingIntent.getBroadcast(
                                context,
                                random.nextInt(),
                                buttonDelegatorIntent,
                                ((PendingIntent.FLAG_UPDATE_CURRENT) | (
                                        android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT)));
                    }
                }
                // icon is a drawable resource ID and txt the label shown on the button.
                NotificationCompat.Action action = new NotificationCompat.Action(button.icon, button.txt, buttonPendingIntent);
                notificationBuilder.addAction(action);
            }
        }

        // The delete intent fires when the user swipes the notification away or clears all;
        // remove-on-click is fixed to true here, whatever the action's own setting.
        Intent dismissIntent = new Intent(context, OnDismissDelegatorIntentReceiver.class);
        dismissIntent.putExtra("REAL_INTENT_DELEGATOR_NOTIFID", notificationId);
        dismissIntent.putExtra("REAL_INTENT_DELEGATOR_GROUPNAME", group);
        dismissIntent.putExtra("REAL_INTENT_DELEGATOR_REMOVE_ON_CLICK", true);
        dismissIntent.putExtra("REAL_INTENT_REMOTE_MESSAGE_ID", remoteMsgId);
        // The flag expression comes to FLAG_UPDATE_CURRENT, with FLAG_IMMUTABLE added from API 30.
        PendingIntent dismissPendingIntent = PendingIntent.getBroadcast(context, random.nextInt(), dismissIntent, ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT)) | PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setDeleteIntent(dismissPendingIntent);

        // This loop cancels every polled entry and stops once the list is empty, so all earlier
        // notifications in the group are removed.
        if (replaceNotifInSameGroup) {
            // Locks the same map as the recording step below, so another post cannot change the
            // list while it is drained. Cancelling runs before notify and the new entry is
            // recorded after, so a new notification that reuses an earlier ID in the group stays
            // visible and is not drained.
            synchronized (groupNotifs) {
                LinkedList<Notif> notificationsInGroup = groupNotifs.get(group);
                if (notificationsInGroup != null) {
                    Notif toDelNotif = notificationsInGroup.poll();
                    while (toDelNotif != null) {
                        // Notif.id holds String.valueOf of the int ID, so parseInt gets the
                        // original ID back.
                        notificationManager.cancel("com.lorsarix", Integer.parseInt(toDelNotif.id));
                        toDelNotif = notificationsInGroup.poll();
                    }
                }
            }
        }

        //notificationId is a unique int for each notification that you must define
        Timber.d("ADDING NOTIFICATION: %s", notificationId);
        // Every post uses the tag "com.lorsarix". Cancel calls must pass the same tag, because
        // a cancel by ID alone would not match.
        notificationManager.notify("com.lorsarix", notificationId, notificationBuilder.build());

        // A group's list is created on first use. LinkedList does not deduplicate, so two posts
        // with notifId 7 leave two entries, and a later replace cancels 7 twice, the second cancel
        // finding nothing to remove.
        synchronized (groupNotifs) {
            LinkedList<Notif> notifsInGroup = groupNotifs.get(group);
            if (notifsInGroup == null) {
                notifsInGroup = new LinkedList<>();
                groupNotifs.put(group, notifsInGroup);
            }

            String key = String.valueOf(notificationId);
            Notif notif = new Notif(key, remoteMsgId);
            // summary holds the message text only when autoSummary is set; otherwise it stays
            // null.
            if (autoSummary) {
                notif.summary = msg;
            }
            notifsInGroup.add(notif);
        }

        return notificationId;
    }

    /**
     * Cancels under the shared tag with the given ID. The entry in groupNotifs is left in place,
     * so a later replace in that group cancels this ID again, which has no effect once it is gone.
     */
    public static void removeNotification(Context context, String group, int notifId) {
        LinkedList<Notif> actNotifs = groupNotifs.get(group);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        notificationManager.cancel("com.lorsarix", notifId);
    }

    /**
     * Fluent holder of options. Defaults give sound and vibration on, no progress bar, no
     * replacement of earlier group notifications, a generated ID and the group
     * "default_prg_NOTIFS"; fields without a setter, such as autoSummary, are set directly.
     */
    public static class NotificationBuilder {
        public Context context;
        public String title;
        public boolean cancelPreviousGroupnotifications = false;
        public boolean withSound;
        public boolean withVibration;
        public boolean showIntermediatProgressbar = false;
        public NotifDefaultAction action;
        public String msg;
        public List<NotifButtonAction> buttons;
        /**
         * -1 makes sendDefaultNotification take the next counter value.
         */
        public int notifId = -1;
        public String group = "default_prg_NOTIFS";
        public boolean autoSummary = false;
        public String summaryTitle = null;
        /**
         * When no ID is set, -1 goes unchanged into every intent's REAL_INTENT_REMOTE_MESSAGE_ID
         * extra.
         */
        public long remoteMessageId = -1;

        public NotificationBuilder(Context context) {
            this.context = context;
            this.withSound = true;
            this.withVibration = true;
        }

        public NotificationBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Resolves the string resource at call time with this builder's context, which the
         * constructor sets.
         */
        public NotificationBuilder withTitle(int rs) {
            return this.withTitle(this.context.getResources().getString(rs));
        }

        public NotificationBuilder withText(String msg) {
            this.msg = msg;
            return this;
        }

        public NotificationBuilder withText(int rs) {
            return withText(this.context.getResources().getString(rs));
        }

        /**
         * Picks one of the two cancel presets; sendDefaultNotification recognises them later
         * through equals, not by identity.
         */
        public NotificationBuilder cancelOnClick(boolean removeAble) {
            if (removeAble) {
                this.action = NotifDefaultAction.cancelOnClick();
            } else {
                this.action = NotifDefaultAction.cancelOnClickNonRemoveable();
            }
            return this;
        }

        public NotificationBuilder onClickAction(NotifDefaultAction baseAction) {
            this.action = baseAction;
            return this;
        }

        /**
         * The list is created when the first button is added; a null button is accepted here and
         * skipped when posting.
         */
        public NotificationBuilder withButton(NotifButtonAction button) {
            if (this.buttons == null) {
                this.buttons = new ArrayList<>();
            }
            this.buttons.add(button);
            return this;
        }

        public NotificationBuilder withId(int givenId) {
            this.notifId = givenId;
            return this;
        }

        public NotificationBuilder withSound(boolean with) {
            this.withSound = with;
            return this;
        }

        public NotificationBuilder withVibration(boolean with) {
            this.withVibration = with;
            return this;
        }

        public NotificationBuilder withIntermediatProgressbar(boolean with) {
            this.showIntermediatProgressbar = with;
            return this;
        }

        public NotificationBuilder withGroup(String group) {
            this.group = group;
            return this;
        }

        /**
         * Passes every field unchanged to sendDefaultNotification and returns the ID it used,
         * which removeNotification needs later.
         */
        public int sendNotification() {
            int activeNotificationId = -1;
            activeNotificationId = sendDefaultNotification(this.context,
                    this.title,
                    this.msg,
                    this.action,
                    this.cancelPreviousGroupnotifications,
                    this.withSound,
                    this.withVibration,
                    this.group,
                    buttons,
                    this.showIntermediatProgressbar,
                    autoSummary, summaryTitle, notifId, remoteMessageId);
            return activeNotificationId;
        }

        public NotificationBuilder withRemoteMessageId(long id) {
            this.remoteMessageId = id;
            return this;
        }
    }

    /**
     * Holds up to three target component classes; equals and hashCode both use all three, so equal
     * objects give equal hashes.
     */
    public static class SummaryAction {
        public Class<? extends Service> actionService;
        public Class<? extends Activity> activtyClass;
        public Class<? extends BroadcastReceiver> actionReceiver;

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SummaryAction)) return false;
            SummaryAction that = (SummaryAction) o;
            if (!Objects.equals(actionService, that.actionService))
                return false;
            if (!Objects.equals(activtyClass, that.activtyClass)) return false;
            return Objects.equals(actionReceiver, that.actionReceiver);
        }

        public int hashCode() {
            int result = actionService != null ? actionService.hashCode() : 0;
            // Combines the three hashes with the multiplier 31, using 0 for a null field.
            result = 31 * result + (activtyClass != null ? activtyClass.hashCode() : 0);
            result = 31 * result + (actionReceiver != null ? actionReceiver.hashCode() : 0);
            return result;
        }

    }

    /**
     * Record of one posted notification: its ID as text, the remote message ID passed in and, with
     * autoSummary, the message text.
     */
    public static class Notif {
        public String id;
        public long remoteMessageId;
        public String summary;

        public Notif(String id, long remoteMessageId) {
            this.id = id;
            this.remoteMessageId = remoteMessageId;
        }

        /**
         * Identity rests on id alone, so id must be non-null; a null id makes hashCode and equals
         * throw NullPointerException.
         */
        public int hashCode() {
            return this.id.hashCode();
        }

        public boolean equals(Object other) {
            if (other instanceof Notif) {
                return ((Notif) other).id.equals(this.id);
            }
            // For values that are not a Notif this falls back to Object identity, which gives
            // false for all of them.
            return super.equals(other);
        }
    }

    /**
     * Describes a tap on the notification body. Defaults: no direct dismiss handling, auto-cancel
     * on tap, removable, remove-on-click, requestCode -1.
     */
    public static class NotifDefaultAction extends SummaryAction {
        public Bundle extras;
        public boolean dismissHandled = false;
        public boolean autoCancel = true;
        public boolean removeAble = true;
        public boolean removeOnClick = true;
        public int requestCode = -1;

        /**
         * Activity.class here serves only as a value for equals to compare; the presets' branches
         * never start it, and the request codes -123, -124 and -125 tell the three presets apart.
         */
        public static NotifDefaultAction cancelOnClick() {
            NotifDefaultAction ret = new NotifDefaultAction();
            ret.activtyClass = Activity.class;
            ret.requestCode = -123;
            ret.autoCancel = true;
            return ret;
        }

        public static NotifDefaultAction cancelOnClickNonRemoveable() {
            NotifDefaultAction ret = new NotifDefaultAction();
            ret.activtyClass = Activity.class;
            ret.requestCode = -124;
            ret.autoCancel = true;
            ret.removeAble = false;
            return ret;
        }

        /**
         * Differs from cancelOnClickNonRemoveable only in requestCode, -125 against -124, which is
         * what lets equals tell the two apart.
         */
        public static NotifDefaultAction openDownloadsFolder() {
            NotifDefaultAction ret = new NotifDefaultAction();
            ret.activtyClass = Activity.class;
            ret.requestCode = -125;
            ret.autoCancel = true;
            ret.removeAble = false;
            return ret;
        }

        /**
         * Compares only activity class, requestCode, autoCancel and removeAble; extras,
         * dismissHandled, removeOnClick and the other target classes are ignored. If the other
         * value has no activity class, the result depends only on whether this one has none
         * either.
         */
        public boolean equals(Object o) {
            if (o instanceof NotifDefaultAction) {
                NotifDefaultAction other = (NotifDefaultAction) o;
                if (other.activtyClass == null) {
                    return (this.activtyClass == null);
                }
                return other.activtyClass.equals(this.activtyClass)
                        && other.requestCode == this.requestCode && other.autoCancel == this.autoCancel
                        && other.removeAble == this.removeAble;
            }
            // Values that are not a NotifDefaultAction go to SummaryAction.equals, which compares
            // the three target classes.
            return super.equals(o);
        }
    }

    /**
     * Adds a button icon, a label and an optional ready-made intent; the inherited fields choose
     * the target and click behaviour as they do for the body action.
     */
    public static class NotifButtonAction extends NotifDefaultAction {
        public int icon;
        public String txt;
        public Intent intent; // can handle custom intentActions In contrast: activityClass and for service must be only the classtype
    }
}
