package socket;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Key-ordered bounded map; subclasses decide through the callbacks what eviction, emptiness and
 * fullness mean.
 */
public abstract class BoundedCache<K, V> {

    public int capacity;
    public volatile ConcurrentSkipListMap<K, V> items = new ConcurrentSkipListMap<K, V>();

    public BoundedCache(int capacity){
        this.capacity = capacity;
    }
    
    int size(){
    	return items.size();
    }
    
    public synchronized void forEachEntry(EntryVisitor<K, V> visitor) {
        if (visitor == null) return;
        for (Map.Entry<K, V> next : items.entrySet()) {
            visitor.visit(next.getKey(), next.getValue());
        }
    }
    public abstract void onEvict(K key, V targetValue);
    public abstract void onEmpty();
    public abstract void onFull(K key, V value); //notify client of evicting or not remove data

    /**
     * 取最后一个节点
     */
    public final Map.Entry<K, V> lastEntry() {
        // Empty map returns null; otherwise the whole map is walked to reach the highest key.
        if (items.isEmpty()) {
            return null;
        }
        Map.Entry<K, V> lastEntry = null;
        for (Map.Entry<K, V> entry : items.entrySet()) {
            lastEntry = entry;
        }
        return lastEntry;
    }

    public synchronized void removeItem(K key) {
        // onEmpty fires only when this removal leaves the map empty.
        items.remove(key);
        if (items.isEmpty()) {
            onEmpty(); //notifyEmpty
        }
    }
    
    /**
     * clear all items
     * */
    public synchronized void clear() {
    	items.clear();
    }

    public synchronized void put(K key, V value) {
        //exist same key
        V findValue = items.get(key);
        // The old value goes to onEvict; the map itself is not changed here.
        if (findValue != null) { //exist same key
            onEvict(key, findValue);
        }

        //if full to remove last
        if (capacity == items.size()) {
            Map.Entry<K, V> lastEntry = lastEntry();
            onFull(lastEntry.getKey(),lastEntry.getValue());
        }

        //keepUnique
        if (items.containsKey(key)) {
            return;
        }

        //卫语句,二次检查,无论侦听器干了什么，保证不超出容量
        if (capacity == items.size()) {//limit max
            return;
        }
        items.put(key, value);
    }

    public interface EntryVisitor<K, V> {
        void visit(K k, V v);
    }

}
