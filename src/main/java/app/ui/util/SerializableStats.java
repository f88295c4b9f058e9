/*
 * IntSource whose overridden methods each delegate to IntSource.DEFAULT, so an instance keeps no
 * state; the constructor's value is not stored.
 */
package app.ui.util;

import java.io.Serializable;

public final class SerializableStats extends IntSource implements Serializable 
{

  public SerializableStats(int value) 
  {
  }

  @Override
  public int next(int values) 
  {
    return IntSource.DEFAULT.next(values);
  }

  @Override
  public int next() 
  {
    return IntSource.DEFAULT.next();
  }


  @Override
  public int nextBelow(int value) 
  {
    return IntSource.DEFAULT.nextBelow(value);
  }

  @Override
  public int nextBetween(int first, int second) 
  {
    return IntSource.DEFAULT.nextBetween(first, second);
  }

}
