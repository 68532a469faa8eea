/*
 * Suspend lambda that flattens a LeaderboardUserInfoDTO, possibly null, into a
 * LeaderboardUserInfoModel. Current-league fields are read one by one, with a fresh
 * getCurrentLeague call each time; strings default to "" and numbers go through
 * AppDefaults.orZero. The league status string becomes a LeaderboardStatus. Three bottom-sheet
 * texts come from the previous league instead. When a previous league exists, it is also mapped
 * into a nested LeaderboardPreviousLeagueInfoModel with its neighbor list, and a null DTO gives
 * empty strings, UNPARTICIPATED status and no previous-league model.
 */
package app.leaderboard;

import ai.melrorex.android.data.leaderboard.model.LeaderboardLeagueInfoDTO;
import ai.melrorex.android.data.leaderboard.model.LeaderboardLeagueInfoNeighborItemDTO;
import ai.melrorex.android.data.leaderboard.model.LeaderboardUserInfoDTO;
import ai.melrorex.android.domain.leaderboard.model.LeaderboardLeagueInfoNeighborItemModel;
import ai.melrorex.android.domain.leaderboard.model.LeaderboardPreviousLeagueInfoModel;
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserInfoModel;
import ai.melrorex.android.domain.leaderboard.model.LeaderboardStatus;
import ai.melrorex.android.domain.leaderboard.model.LeaderboardZone;
import java.util.ArrayList;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import rennotia.AppDefaults;

public final class UserInfoMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The DTO for this invocation, stored by create in a fresh instance for each invoke.
     */
    public Object input;

    public UserInfoMapper(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UserInfoMapper mapper = new UserInfoMapper(completion);
        mapper.input = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return (
                (UserInfoMapper) create((LeaderboardUserInfoDTO)
                        value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before any field is read.
        ResultKt.throwOnFailure(result);
        LeaderboardUserInfoDTO userInfo = (LeaderboardUserInfoDTO) this.input;
        // Stays null unless the DTO has a previous league; the final model then receives null for
        // that slot.
        LeaderboardPreviousLeagueInfoModel previousLeagueModel = null;
        // Scratch variable reassigned by every guarded read below, so no read depends on a league
        // fetched by an earlier one.
        LeaderboardLeagueInfoDTO league;

        String fullName;
        if (userInfo != null) {
            fullName = userInfo.getFullName();
        } else {
            fullName = null;
        }
        if (fullName == null) {
            fullName = "";
        }

        String status;
        // Both the DTO and its current league must be present; otherwise the status counts as
        // missing.
        if (userInfo != null && (league = userInfo.getCurrentLeague()) != null) {
            status = league.getStatus();
        } else {
            status = null;
        }

        // Missing or unknown status values fall back to a default
        LeaderboardStatus inputState;
        // valueOf needs an exact, case-sensitive constant name. "UNAUTHENTICATED" maps to that
        // constant, while "unauthenticated" or "" throws IllegalArgumentException and lands on
        // UNPARTICIPATED, as does a null status.
        if (status != null) {
            try {
                inputState = LeaderboardStatus.valueOf(status);
            } catch (IllegalArgumentException e) {
                inputState = LeaderboardStatus.UNPARTICIPATED;
            }
        } else {
            inputState = LeaderboardStatus.UNPARTICIPATED;
        }

        String userId;
        if (userInfo != null) {
            userId = userInfo.getUserId();
        } else {
            userId = null;
        }
        if (userId == null) {
            userId = "";
        }

        Integer daysLeft;
        if (userInfo != null && (league = userInfo.getCurrentLeague()) != null) {
            daysLeft = league.getDaysLeft();
        } else {
            daysLeft = null;
        }
        // Normalised through orZero so a primitive int can be passed on to the model.
        int currentDaysLeft = AppDefaults.orZero(daysLeft);

        String description;
        if (userInfo != null && (league = userInfo.getCurrentLeague()) != null) {
            description = league.getDescription();
        } else {
            description = null;
        }
        if (description == null) {
            description = "";
        }

        String text;
        if (userInfo != null && (league = userInfo.getCurrentLeague()) != null) {
            text = league.getText();
        } else {
            text = null;
        }
        if (text == null) {
            text = "";
        }

        // The bottom-sheet texts are read from the previous league, not the current one, yet they
        // sit among the current-league fields in the final model.
        String firstBottomSheetText;
        if (userInfo != null && (league = userInfo.getPreviousLeague()) != null) {
            firstBottomSheetText = league.getFirstBottomSheetText();
        } else {
            firstBottomSheetText = null;
        }
        if (firstBottomSheetText == null) {
            firstBottomSheetText = "";
        }

        String secondBottomSheetTitle;
        if (userInfo != null && (league = userInfo.getPreviousLeague()) != null) {
            secondBottomSheetTitle = league.getSecondBottomSheetTitle();
        } else {
            secondBottomSheetTitle = null;
        }
        if (secondBottomSheetTitle == null) {
            secondBottomSheetTitle = "";
        }

        String secondBottomSheetText;
        if (userInfo != null && (league = userInfo.getPreviousLeague()) != null) {
            secondBottomSheetText = league.getSecondBottomSheetText();
        } else {
            secondBottomSheetText = null;
        }
        if (secondBottomSheetText == null) {
            secondBottomSheetText = "";
        }

        Integer groupMember;
        if (userInfo != null && (league = userInfo.getCurrentLeague()) != null) {
            groupMember = league.getGroupMember();
        } else {
            groupMember = null;
        }
        int currentGroupMember = AppDefaults.orZero(groupMember);

        Integer groupSize;
        if (userInfo != null && (league = userInfo.getCurrentLeague()) != null) {
            groupSize = league.getGroupSize();
        } else {
            groupSize = null;
        }
        int currentGroupSize = AppDefaults.orZero(groupSize);

        String imageUrl;
        if (userInfo != null && (league = userInfo.getCurrentLeague()) != null) {
            imageUrl = league.getImageUrl();
        } else {
            imageUrl = null;
        }
        if (imageUrl == null) {
            imageUrl = "";
        }

        String header;
        if (userInfo != null && (league = userInfo.getCurrentLeague()) != null) {
            header = league.getHeader();
        } else {
            header = null;
        }
        if (header == null) {
            header = "";
        }

        Integer number;
        if (userInfo != null && (league = userInfo.getCurrentLeague()) != null) {
            number = league.getNumber();
        } else {
            number = null;
        }
        int currentNumber = AppDefaults.orZero(number);

        Integer rank;
        if (userInfo != null && (league = userInfo.getCurrentLeague()) != null) {
            rank = league.getRank();
        } else {
            rank = null;
        }
        int currentRank = AppDefaults.orZero(rank);

        Integer xp;
        if (userInfo != null && (league = userInfo.getCurrentLeague()) != null) {
            xp = league.getXp();
        } else {
            xp = null;
        }
        int currentXp = AppDefaults.orZero(xp);

        // Fetched once here and reused for the whole nested model, unlike the per-field reads
        // above.
        LeaderboardLeagueInfoDTO previousLeague;
        if (userInfo != null) {
            previousLeague = userInfo.getPreviousLeague();
        } else {
            previousLeague = null;
        }

        if (previousLeague != null) {
            String previousStatus = previousLeague.getStatus();
            LeaderboardZone previousZone;
            // The previous-league status is parsed into a LeaderboardZone, not a
            // LeaderboardStatus. "PROMOTED" maps to that zone, while a missing or unmatched value
            // such as lower-case "promoted" falls back to STAYED.
            if (previousStatus != null) {
                try {
                    previousZone = LeaderboardZone.valueOf(previousStatus);
                } catch (IllegalArgumentException e) {
                    previousZone = LeaderboardZone.STAYED;
                }
            } else {
                previousZone = LeaderboardZone.STAYED;
            }

            int previousDaysLeft = AppDefaults.orZero(previousLeague.getDaysLeft());
            String previousDescription = previousLeague.getDescription();
            if (previousDescription == null) {
                previousDescription = "";
            }
            int previousGroupMember = AppDefaults.orZero(previousLeague.getGroupMember());
            int previousGroupSize = AppDefaults.orZero(previousLeague.getGroupSize());
            String previousImageUrl = previousLeague.getImageUrl();
            if (previousImageUrl == null) {
                previousImageUrl = "";
            }
            String previousName = previousLeague.getName();
            if (previousName == null) {
                previousName = "";
            }
            int previousNumber = AppDefaults.orZero(previousLeague.getNumber());
            int previousRank = AppDefaults.orZero(previousLeague.getRank());
            int previousXp = AppDefaults.orZero(previousLeague.getXp());

            // A null neighbor list is treated as empty, giving a nested model with an empty
            // immutable list.
            Iterable neighbors = previousLeague.getNeighbors();
            if (neighbors == null) {
                neighbors = EmptyList.INSTANCE;
            }

            // Presized to the neighbor count when the source is a Collection, otherwise to 10.
            ArrayList neighborModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(neighbors, 10));
            // A null element in the neighbor list would throw NullPointerException at its first
            // getter.
            for (LeaderboardLeagueInfoNeighborItemDTO neighbor : (Iterable<LeaderboardLeagueInfoNeighborItemDTO>) neighbors) {
                String avatar = neighbor.getAvatar();
                if (avatar == null) {
                    avatar = "";
                }

                String neighborFullName = neighbor.getFullName();
                if (neighborFullName == null) {
                    neighborFullName = "";
                }

                int neighborRank = AppDefaults.orZero(neighbor.getRank());
                String neighborUserId = neighbor.getUserId();
                if (neighborUserId == null) {
                    neighborUserId = "";
                }

                int neighborXp = AppDefaults.orZero(neighbor.getXp());
                String neighborStatus = neighbor.getStatus();
                LeaderboardZone neighborZone;
                // Same zone parsing as for the previous league: an unknown or null status becomes
                // STAYED.
                if (neighborStatus != null) {
                    try {
                        neighborZone = LeaderboardZone.valueOf(neighborStatus);
                    } catch (IllegalArgumentException e) {
                        neighborZone = LeaderboardZone.STAYED;
                    }
                } else {
                    neighborZone = LeaderboardZone.STAYED;
                }

                // Neighbors keep their source order; the arguments are positional: avatar, full
                // name, rank, user id, XP, zone.
                neighborModels.add(new LeaderboardLeagueInfoNeighborItemModel(avatar, neighborFullName, neighborRank, neighborUserId, neighborXp, neighborZone));
            }

            ImmutableList neighborList = ExtensionsKt.toImmutableList(neighborModels);
            // Positional arguments with the zone first and the neighbor list last, so a new field
            // must go in at the matching constructor position.
            previousLeagueModel = new LeaderboardPreviousLeagueInfoModel(previousZone, previousDaysLeft, previousDescription, previousGroupMember, previousGroupSize, previousImageUrl, previousName, previousNumber, previousRank, previousXp, neighborList);
        }

        // Arguments are positional and follow this call's order rather than the reading order
        // above; secondBottomSheetText precedes secondBottomSheetTitle here, the reverse of how
        // they were read. For example, a DTO with only userId "u1" yields UNPARTICIPATED, "u1", a
        // null previous model, and zeros or empty strings elsewhere.
        return new LeaderboardUserInfoModel(inputState, fullName, previousLeagueModel, userId, currentDaysLeft, description, text, firstBottomSheetText, secondBottomSheetText, secondBottomSheetTitle, currentGroupMember, currentGroupSize, imageUrl, header, currentNumber, currentRank, currentXp);
    }
}
