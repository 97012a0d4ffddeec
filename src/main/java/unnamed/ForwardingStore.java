/*
 * Wraps a delegate g21 and passes each call through, with three additions. C collects the target's
 * ancestors up to the first one for which o returns true, runs i on them outermost first, and only
 * then delegates. s copies the delegate's listing into a new list and hands it to e90.o. x returns
 * the delegate's metadata unchanged unless its d field is set, in which case it builds a new y11
 * from the same values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Forwards every operation to its delegate; opening a sink first
// creates any missing parent directories of the target.
public final class ForwardingStore extends g21
{
    public final g21 delegate;

    public ForwardingStore(g21 delegate) 
    {
        super();
        this.delegate = delegate;
    }

    @Override
	public pg3 C(dl2 file, boolean mustNotExist)
	{
        final dl2 parent = file.c();
        if (parent != null)
        {
            uh pathStack = new uh();
            dl2 cur;
            // For a/b/c/f where only a passes o, first a/b/c and then a/b are pushed to the front,
            // giving a/b, a/b/c, so each directory is handled after its parent.
            for (cur = parent; cur != null && !o(cur); cur = cur.c()) 
            {
                pathStack.addFirst(cur);
            }
            final Iterator curIt = pathStack.iterator();
            while (curIt.hasNext())
            {
                cur = (dl2) curIt.next();
                // i is overridden below, so these calls also reach the delegate.
                i(cur);
            }
        }
		return delegate.C(file, mustNotExist);
	}

    @Override
	public ri3 E(dl2 file)
	{
		return delegate.E(file);
	}

    @Override
    public pg3 c(dl2 file)
	{
		return delegate.c(file);
	}

    @Override
    public void close() 
    {
        delegate.close();
    }

    @Override
    public void f(dl2 file, dl2 symlink) 
    {
        delegate.f(file, symlink);
    }

    @Override
    public void i(dl2 dir) 
    {
        delegate.i(dir);

    }

    @Override
    public void k(dl2 src) 
    {
        delegate.k(src);
    }

    @Override
    public List s(dl2 dir)
    {
        final Iterable it = delegate.s(dir);
        // The entries go into a new ArrayList, so e90.o works on a list owned here rather than on
        // the delegate's iterable.
        List entries = new ArrayList();
        Iterator iterator = it.iterator();

        while(iterator.hasNext())
        {
            dl2 entry = (dl2)iterator.next();
            entries.add(entry);
        }

        e90.o(entries);

        return entries;
    }

    @Override 
    public String toString()
    {
        return jw2.a(ForwardingStore.class).c() +"(" +delegate +")";
    }

    @Override
    public y11 x(dl2 path)
    {
        final y11 metadata = delegate.x(path);
        if (metadata == null)
        {
            return null;
        }
        else
        {
            // With no d value the metadata object itself is returned; otherwise a new y11 is built
            // from the same eight values.
            final dl2 metadataSymlinkTarget = (dl2)metadata.d;
            if (metadataSymlinkTarget == null)
            {
                return metadata;
            }
            else 
            {
                final boolean firstFlag = metadata.b;
                final boolean secondFlag = metadata.c;
                final Long firstLong = (Long)metadata.e;
                final Long secondLong = (Long)metadata.f;
                final Long thirdLong = (Long)metadata.g;
                final Long fourthLong = (Long)metadata.h;
                final Map extras = (Map)metadata.i;
                return new y11(firstFlag, secondFlag, metadataSymlinkTarget, firstLong, secondLong, thirdLong, fourthLong, extras);
            }
        }
    }

    @Override
    public fs1 y(dl2 path)
    {
        return delegate.y(path);
    }
}
