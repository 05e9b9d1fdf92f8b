/*
 * Holds the game's in-memory state as a singleton: persons, every known bunch of three persons,
 * and the queue of bunches still to play. init builds id lookups from loaded data, groups persons
 * by anime title for the search screens, and shuffles the bunches. It then calls reload, which
 * trims the queue by the user's saved answers and character filter. getNext takes a bunch from the
 * queue, loads its three images through ImageGlider and passes a GameRound to the onGameRoundLoad
 * listener on the UI thread. Searches run on a background thread kept in filterThread.
 */
package com.zalvitec.kissmarrykillfinal.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;
import com.zalvitec.kissmarrykillfinal.executor.device.SaveUserBunchLocal;
import com.zalvitec.kissmarrykillfinal.model.Bunch;
import com.zalvitec.kissmarrykillfinal.model.BunchNode;
import com.zalvitec.kissmarrykillfinal.model.GameRound;
import com.zalvitec.kissmarrykillfinal.model.Person;
import com.zalvitec.kissmarrykillfinal.model.UserAnswer;
import com.zalvitec.kissmarrykillfinal.model.UserBunch;
import com.zalvitec.kissmarrykillfinal.sharedpref.GetUserAnswerLocal;
import com.zalvitec.kissmarrykillfinal.sharedpref.GetUserFilterLocal;
import com.zalvitec.kissmarrykillfinal.sharedpref.SaveUserFilterLocal;
import com.zalvitec.kissmarrykillfinal.tool.ImageGlider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GameDatabase {

    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static final GameDatabase ourInstance = new GameDatabase();
    /**
     * One BunchNode per distinct anime title, each holding that title's persons; rebuilt by init
     * and read by both search methods.
     */
    public List<BunchNode> filterListMaster = new ArrayList<>();
    /**
     * Distinct titles, refilled by createAnimeList; getAnimeTitleSet hands out this same set
     * object.
     */
    private Set<String> animeTitleSet = new HashSet<>();
    /**
     * The most recently started search thread; getFilteredSelectedType delivers a result only
     * while its own thread is still stored here.
     */
    private Thread filterThread;
    /**
     * No-op defaults let getNext and createGameRound call the listeners before any setter has run.
     */
    private OnImagesLoad onImagesLoad = GameDatabase::discardRound;
    private OnFailure onFailure = GameDatabase::ignoreException;

    // database
    private List<Bunch> master = new ArrayList<>();

    // cashed
    private List<Bunch> slave = new ArrayList<>();

    /**
     * Maps bunch id to bunch; init and addLocalUserBunch update it together with master.
     */
    private HashMap<String, Bunch> masterHashMap = new HashMap<>();

    // database
    private List<Person> personList = new ArrayList<>();

    // cashed
    private HashMap<Integer, Person> personHashMap = new HashMap<>();
    /**
     * Sorted anime titles, each ending in a newline; empty until init runs.
     */
    private String animeListStr = "";
    /**
     * True when the last reload found no saved user answers.
     */
    private Boolean isTutorialVisible = false;

    private GameDatabase() {
    }

    public static synchronized GameDatabase getInstance() {
        return ourInstance;
    }

    /**
     * Matches case-insensitively on anime title or person name, so an empty filter keeps every
     * person because contains("") is true. The listener is called on the calling background
     * thread, not the UI thread.
     */
    private void loadItemsByFilter(String filter, OnFilterLoad onFilterLoadListener) {
        filter = filter.toLowerCase();
        List<Person> personList = new ArrayList<>();
        for (Person person : getPersons()) {
            String animeTitle = person.getAnimeTitle().toLowerCase();
            String personName = person.getName().toLowerCase();
            if (animeTitle.contains(filter)
                    || personName.contains(filter)) {
                personList.add(person);
            }
        }
        onFilterLoadListener.onLoad(personList);
    }

    /**
     * Searches the nodes from the end, so the node added most recently is checked first. A title
     * with no node gets a new one ranked by the rank of the first person seen with that title.
     */
    private void addPersonToBunchNodes(List<BunchNode> bunchNodeList, Person person) {
        for (int i = bunchNodeList.size() - 1; i >= 0; i--) {
            BunchNode bunchNode = bunchNodeList.get(i);
            if (bunchNode.getTitleName().equals(person.getAnimeTitle())) {
                bunchNode.addPerson(person);
                return;
            }
        }
        // The node's rank comes from this first person only; later persons of the same title do
        // not change it.
        BunchNode bunchNode = new BunchNode(person.getRank(), person.getAnimeTitle());
        bunchNode.addPerson(person);
        bunchNodeList.add(bunchNode);
    }

    /**
     * Titles are de-duplicated through the set, sorted in natural String order and joined with a
     * newline after each one. For example, titles "B", "A", "B" give "A\nB\n".
     */
    private String createAnimeList() {
        // Cleared first, so titles from earlier init calls do not stay in the list.
        animeTitleSet.clear();
        for (BunchNode bn : filterListMaster) {
            animeTitleSet.add(bn.getTitleName());
        }
        ArrayList<String> arrayList = new ArrayList<>(animeTitleSet);
        Collections.sort(arrayList);
        StringBuilder sb = new StringBuilder();
        for (String s : arrayList)
            sb.append(s).append("\n");

        return sb.toString();
    }

    /**
     * Produces one node per distinct title, in order of the title's first appearance in the person
     * list; init must set personList before calling this.
     */
    private List<BunchNode> createBunchNodeList() {
        List<BunchNode> bunchNodeList = new ArrayList<>();
        for (Person person : GameDatabase.getInstance().getPersons())
            addPersonToBunchNodes(bunchNodeList, person);
        return bunchNodeList;
    }

    /**
     * Called when an image fails to load. The failed bunch was already taken out of the queue, so
     * retrying moves on; once the queue is empty, getNext reports through onFailure instead.
     */
    private void onNextFailure(Activity activity, Exception e) {
        e.printStackTrace();
        getNext(activity);
    }

    public static void discardRound(GameRound gameRound) {
    }

    public static void ignoreException(Exception e) {
    }

    /**
     * Static bridge to the private createGameRound, with the instance passed in explicitly.
     */
    public static void createGameRound(GameDatabase gameDatabase, Bunch bunch, Activity activity, Bitmap[] bitmapArray) {
        gameDatabase.createGameRound(bunch, activity, bitmapArray);
    }

    /**
     * Persons are listed in the same person0, person1, person2 order that getNext uses for the
     * image URLs, so each bitmap lines up with its person.
     */
    private void createGameRound(Bunch bunch, Activity activity, Bitmap[] bitmapArray) {
        List<Person> list = new ArrayList<>();
        list.add(bunch.person0);
        list.add(bunch.person1);
        list.add(bunch.person2);
        GameRound round = new GameRound(bunch.id, bunch.name, list, bitmapArray);
        // The listener runs on the UI thread because image loading finishes off the main thread.
        activity.runOnUiThread(() -> onImagesLoad.onLoad(round));
    }

    /**
     * Rebuilds the queue from master, in master's shuffled order, leaving out every bunch that
     * already has a saved answer. It must run before updateWithUserFilter, which only narrows the
     * queue it produces.
     */
    private synchronized void updateWithUserAnswers(Context context) {
        List<UserAnswer> userAnswerList = new GetUserAnswerLocal().execute(context, false);
        isTutorialVisible = userAnswerList.isEmpty();
        slave.clear();
        slave = new ArrayList<>();
        for (Bunch b : master) {
            // Matching relies on UserAnswer equality between a saved answer and a stub built from
            // just the bunch id.
            if (!userAnswerList.contains(UserAnswer.stub(b.id)))
                slave.add(b);
        }
    }

    /**
     * A null filter means none is saved, so the queue is kept whole. Otherwise a bunch survives
     * only if all three of its person ids are in the set; for example, with the set {1, 2, 3}, a
     * bunch of persons 1, 2 and 4 is dropped.
     */
    private synchronized void updateWithUserFilter(Context context) {
        Set<Integer> idSet = new GetUserFilterLocal().execute(context);
        if (idSet != null) {
            List<Bunch> tmp = new ArrayList<>();
            for (Bunch b : slave) {
                if (idSet.contains(b.person0.getId()) &&
                        idSet.contains(b.person1.getId()) &&
                        idSet.contains(b.person2.getId()))
                    tmp.add(b);
            }
            slave.clear();
            slave = tmp;
        }
    }

    /**
     * Resolves the three person ids before touching any state, so an unknown id makes findPerson
     * throw and nothing is added or saved. The bunch goes into master and the id map but not into
     * the queue, so it becomes playable only after the next reload.
     */
    public void addLocalUserBunch(Context context, UserBunch userBunch) {
        try {
            Bunch bunch = new Bunch(userBunch.getId(), userBunch.getRank(),
                    findPerson(userBunch.getId0()),
                    findPerson(userBunch.getId1()),
                    findPerson(userBunch.getId2())
            );
            master.add(bunch);
            masterHashMap.put(bunch.id, bunch);
            // Saving it on the device is what lets GlobalLoader merge it back in on the next
            // launch.
            new SaveUserBunchLocal().execute(context, userBunch);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws a plain Exception for an unknown id, which lets callers skip bunches whose persons
     * are not loaded.
     */
    public Person findPerson(Integer id) throws Exception {
        if (!personHashMap.containsKey(id))
            throw new Exception();
        return personHashMap.get(id);
    }

    public String getAnimeListString() {
        return animeListStr;
    }

    public Set<String> getAnimeTitleSet() {
        return animeTitleSet;
    }

    public Bunch getBunchById(String id) {
        return masterHashMap.get(id);
    }

    /**
     * Number of bunches still left to play after answers and filter were applied.
     */
    public int getCurrentBunchNumber() {
        return slave.size();
    }

    /**
     * Builds a filtered copy of each title node that keeps persons whose gender equals
     * charactersType, or every person for "both". A person also needs an empty charactersName, or
     * a lowercased title or name that contains it. charactersName is compared as passed, so it
     * must be lowercase to match letters.
     */
    public void getFilteredSelectedType(Activity activity, String charactersType, String charactersName, OnSearchLoad listener) {
        // The previous search is interrupted; its result is dropped if it comes after this one.
        if (filterThread != null)
            filterThread.interrupt();

        filterThread = new Thread(() -> {
            List<BunchNode> result = new ArrayList<>();
            for (BunchNode bn1 : filterListMaster) {
                BunchNode bunchNode = new BunchNode(bn1.getRank(), bn1.getTitleName());
                for (int i = 0; i < bn1.getPersonList().size(); i++) {
                    Person person = bn1.getPersonList().get(i);
                    if (charactersType.equals("both") || person.getGender().equals(charactersType)) {
                        String animeTitle = person.getAnimeTitle().toLowerCase();
                        String personName = person.getName().toLowerCase();
                        if (charactersName.isEmpty() || animeTitle.contains(charactersName) || personName.contains(charactersName))
                            bunchNode.addPerson(bn1.getPersonList().get(i));
                    }
                }
                // Titles with no matching person are left out of the result.
                if (!bunchNode.getPersonList().isEmpty())
                    result.add(bunchNode);
            }
            // Without a search text sort by rank, otherwise by number of matching persons
            Collections.sort(result,
                    charactersName.isEmpty() ?
                            (bn0, bn2) -> bn0.getRank() - bn2.getRank() :
                            (bn0, bn2) -> bn2.getPersonList().size() - bn0.getPersonList().size());
            // The thread is captured here because filterThread may have been reassigned by a newer
            // call before the UI-thread check runs.
            Thread search = Thread.currentThread();
            activity.runOnUiThread(() -> {
                if (filterThread == search) listener.onLoad(result);
            });
        });
        filterThread.start();
    }

    /**
     * Unlike getFilteredSelectedType, this does not check for the latest search: each thread's
     * result reaches its listener, on that background thread.
     */
    public void getItemsByFilter(String filter, OnFilterLoad onFilterLoadListener) {
        if (filterThread != null)
            filterThread.interrupt();

        filterThread = new Thread(() -> loadItemsByFilter(filter, onFilterLoadListener));
        filterThread.start();
    }

    /**
     * An empty queue is reported through onFailure with a plain Exception, and nothing else
     * happens.
     */
    public void getNext(Activity activity) {
        if (slave.isEmpty()) {
            onFailure.onFailure(new Exception());
            return;
        }
        Bunch bunch = getNextBunch();
        // The bunch leaves the queue before its images load, so the same bunch is never served
        // twice, even when loading fails.
        slave.remove(bunch);
        List<String> imageUrlList = new ArrayList<>();
        imageUrlList.add(bunch.person0.getImageUrl());
        imageUrlList.add(bunch.person1.getImageUrl());
        imageUrlList.add(bunch.person2.getImageUrl());
        // ImageGlider calls back either with the bitmaps, which build the round, or with an error,
        // which moves on to the next bunch.
        new ImageGlider().load(activity, imageUrlList,
                bitmapArray -> createGameRound(bunch, activity, bitmapArray),
                e -> onNextFailure(activity, e));
    }

    // When enabled on the server, bunches from the encoded priority id list are served first
    private Bunch getNextBunch() {

        try {
            // A zero topEnable value, or any exception while reading the parameter, falls through
            // to the catch and then to the first queued bunch.
            if (GetServerParameter.getLong("topEnable") == 0)
                throw new Exception();

            String[] arr = new String[]{
            "1cc95g1cc97g1ced9h1cc9dg1d1a9g212c7h8fdcg8fdfg11cc5h9fb1gb33fgb59ah1cfd1g1cfebg1cfedh47g50g1d0h1dcf7g21f21g2433eh2a6fg30f3g4328h1425dg1425fg17de5h1442g1445g25f7h9fb2gb59egb5a2h91g613g87eh154ebg16c9fg197f5h11cdbg1239dg176edh2601fg26020g26022h1c9e7g1c9e9g1ca25h154edg1855bg1c6d9h2f20g3011g359dh21617g21618g2161bh32a0g3a69g3a6dh1363g1365g1366h14ac5g14ac9g18c8fh14ac7g16ab3g16e0fh1d219g24730g27423h9331gd76bgfc0bh21feag21febg21fechfd01g106f9g106ffh14009g1400bg22880h5fa2g609eg76e0h17de1g17de3g1c947hdg11g55hc4d5gc88fgc893hf965gfff3gfff5hfd03g10701g117bbhf777gfecdgfed7h12e7g1443g58dfhfecbgfed5gff11h23aecg23aeeg23aefh3a68g3a6cg3a6fhc887gc889gc88bh1dd63g1f85fg1f860h11cd9g12f25g14759h1444bg1444fg14453h14755g1568dg1661bh4bg770g772h1e880g20598g2075fh193f7g19b0fg1b497hab74gab82gd5f9h1006bg1006dg118fdh12450g14d2dg1b263h1e3dcg1e749g2253fh120cfg120fbg1f1d6h5761g5762g5fc3hacfg1c86ga5a1h179bg179cg17a0h1209bg14d2bg19e5dh126bag19381g1a091h1e87fg20597g205dbh1c1dfg1c1f7g1c1f9hf5fgf7eg461bh1d275g1dafbg1e409h136b5g136b9g136bbhfff9gfffbg11df5h2316eg23189g2318ah2523fg25251g25255hfeebgfeedg113cbh12614g128fag15cfbh13g14g16h76deg7d6eg7da2h1cfg343gf411h1446g70d6ge7cfhb5dg1ab9g16747hf96bg10007g1040dh754dg754eg8a14h11df9g13139g2235fhfeefg111b5g11a59heb3fg1328dg150b7h3fg46g28bh1bg1cg1eh13973g17d2dg17d2fh14449g1b7afg1b879h20f7g20fbg2e8fh1c633g1cbf3g1ce51h1425bg19dbfg1c945hbgcg44h136bdg18b95g18b9bh106fdg117b9g18b2dh21cc9g2763bg2776fh4c6dg4c6eg52b5h12g18g19h16ab5g16e13g1ff72h1444dg14451g155a1h67eg7d7g9e7h11df3g11e0bg2235ehfdefg11d73g12c40hb23bgb5a0g115cfh8f9dg8fdeg114f3h56g5eg4ebh1b8fdg1b913g1b91f"
            };
            for (int i = 0; i < arr.length; i++) {
                // The list is split into groups at each "h". Each group splits at each "g" into
                // hexadecimal numbers, which are turned into decimal and joined with "-". For
                // example, the group "ag1f" becomes the id "10-31".
                String[] arrIds = arr[i].split("h");
                for (String idString : arrIds) {
                    String[] idArr = idString.split("g");

                    StringBuilder sb = new StringBuilder();

                    for (String anIdArr : idArr) {
                        sb.append(Integer.parseInt(anIdArr, 16)).append(" ");
                    }

                    String id = sb.toString();

                    // Groups are tried in list order, and the first group whose id is still in the
                    // queue wins. Each group scans the whole queue, so a miss costs one full pass.
                    for (Bunch bunch : slave) {
                        // trim drops the trailing space left by the builder before the spaces
                        // become dashes.
                        if (bunch.id.equals(id.trim().replace(" ", "-")))
                            return bunch;
                    }
                }
            }
        }
        catch (Exception ignored) {}

        // getNext has already checked that the queue is not empty, so index 0 exists; because
        // master was shuffled, this is a random remaining bunch.
        return slave.get(0);
    }

    /**
     * Linear scan of the person list that returns null when no person matches.
     */
    public Person getPersonById(Integer id) {
        for (Person person : personList) {
            if (person.getId() == id)
                return person;
        }
        return null;
    }

    public Person getPersonById(String id) {
        // Integer.valueOf throws NumberFormatException for a non-numeric id.
        return getPersonById(Integer.valueOf(id));
    }

    public List<Person> getPersons() {
        return personList;
    }

    /**
     * Returns the first size bunches of master, which init shuffled, so they are in random order;
     * a size of 0 means all of them. A size larger than master makes get throw
     * IndexOutOfBoundsException.
     */
    public List<Bunch> getRandomBunchList(int size) {
        if (size == 0)
            size = master.size();
        List<Bunch> bunchList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            bunchList.add(master.get(i));
        }
        return bunchList;
    }

    /**
     * Returns the saved filter or, when none is saved, the ids of every person, so the result is
     * never null.
     */
    public Set<Integer> getUserFilter(Context context) {
        Set<Integer> userFilterLiteList = new GetUserFilterLocal().execute(context);
        if (userFilterLiteList != null)
            return userFilterLiteList;

        Set<Integer> idSet = new HashSet<>();
        for (Person p : personList)
            idSet.add(p.getId());
        return idSet;
    }

    /**
     * Replaces all state with freshly loaded data. personHashMap must be filled before the bunches
     * are built, because findPerson reads it. Bunches that refer to an unknown person are skipped
     * without notice.
     */
    public void init(Context context, Set<UserBunch> userBunchSet, List<Person> personList) {
        this.personList.clear();
        // The caller's list itself becomes the person list; it is not copied.
        this.personList = personList;
        this.personHashMap.clear();
        for (Person p : personList)
            personHashMap.put(p.getId(), p);

        master.clear();
        master = new ArrayList<>();
        masterHashMap.clear();
        for (UserBunch userBunch : userBunchSet) {
            try {
                Bunch bunch = new Bunch
                        (userBunch.getId(), userBunch.getRank(),
                                findPerson(userBunch.getId0()),
                                findPerson(userBunch.getId1()),
                                findPerson(userBunch.getId2())
                        );
                master.add(bunch);
                masterHashMap.put(bunch.id, bunch);
            } catch (Exception e) {
            }
        }

        // Shuffling fixes a random play order for the session, since the queue is later built in
        // master's order.
        Collections.shuffle(master);
        // Built only after personList is set, because createBunchNodeList reads getPersons.
        filterListMaster = createBunchNodeList();
        animeListStr = createAnimeList();
        // Builds the playable queue from the new master using the saved answers and filter.
        reload(context);
    }

    /**
     * Linear scan of master by id.
     */
    public boolean isBunchExist(UserBunch bunch) {
        for (Bunch b : master) {
            if (b.id.equals(bunch.getId()))
                return true;
        }
        return false;
    }

    public Boolean isTutorialVisible() {
        return isTutorialVisible;
    }

    /**
     * Order matters: the answers step rebuilds the queue from master, and the filter step only
     * narrows that result.
     */
    public synchronized void reload(Context context) {
        updateWithUserAnswers(context);
        updateWithUserFilter(context);
    }

    /**
     * Saves the ids of persons whose gender matches, or of every person for "both". The queue
     * changes only on the next reload.
     */
    public void setFilteredSelectedType(Context context, String charactersSelectedType) {
        Set<Integer> personIdList = new HashSet<>();
        for (Person person : getPersons()) {
            if (person.getGender().equals(charactersSelectedType) || charactersSelectedType.equals("both"))
                personIdList.add(person.getId());
        }
        new SaveUserFilterLocal().execute(context, personIdList);
    }

    public GameDatabase setOnFailure(OnFailure failure) {
        this.onFailure = failure;
        return this;
    }

    public GameDatabase setOnGameRoundLoad(OnImagesLoad onImagesLoadListener) {
        this.onImagesLoad = onImagesLoadListener;
        return this;
    }

    /**
     * Saves the given ids as they are; like setFilteredSelectedType, this takes effect only at the
     * next reload.
     */
    public void updateFilterList(Context context, Set<Integer> filterSelectedIdList) {
        new SaveUserFilterLocal().execute(context, filterSelectedIdList);
    }

    /**
     * Called on the UI thread with the newest search result.
     */
    public interface OnSearchLoad {
        void onLoad(List<BunchNode> list);
    }

    /**
     * Called on the background filter thread.
     */
    public interface OnFilterLoad {
        void onLoad(List<Person> list);
    }

    public interface OnFailure {
        void onFailure(Exception e);
    }

    /**
     * Receives each ready round on the UI thread.
     */
    public interface OnImagesLoad {
        void onLoad(GameRound gameRound);
    }
}
