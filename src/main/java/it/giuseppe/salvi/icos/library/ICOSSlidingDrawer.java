/*
 * Wraps an Android SlidingDrawer as a BA view object whose content panel can hold views, images
 * and designer layouts. Initialize must run first: it inflates a horizontal or vertical layout
 * resource, picks out the drawer, handle and content views, and for codes 1 and 4 turns the drawer
 * over. It then registers listeners that forward drawer events to BA subs. The remaining methods
 * act on state that Initialize sets: the drawer through getObject(), the handle image, the content
 * panel, and a BALayout holder that LoadLayout fills.
 */
package it.giuseppe.salvi.icos.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * These BA annotations expose the class to BA code under the short name ICOSSlidingDrawer as an
 * activity-bound object.
 */
@BA.Author("Example Author")
@BA.ShortName("ICOSSlidingDrawer")
@BA.Version(1.4f)
@BA.ActivityObject
public  class ICOSSlidingDrawer extends ViewWrapper<SlidingDrawer> {
	
	/**
	 * Orientation codes accepted by Initialize: 1 and 3 use the horizontal layout and 2 and 4 the
	 * vertical one, with 1 and 4 turned 180 degrees.
	 */
	public int SlideFromLeft = 1;
	public int SlideFromBottom = 2;
	public int SlideFromRight = 3;
	public int SlideFromTop = 4;
	
	/**
	 * Set by Inflates; it is the same object that setObject registers, so getObject() returns it
	 * afterwards.
	 */
	private SlidingDrawer slidingDrawer;
	private ImageView Handle;
	private RelativeLayout content;
	private BA ICOS_BA;
	private View ViewInflate;
	private LayoutInflater layoutInflater;
	private String eventName;
	private int mOrientation = 0;
	/**
	 * Panel that LoadLayout wraps around the loaded layout before adding it to content.
	 */
	private PanelWrapper pw = new PanelWrapper();
	/**
	 * BALayout holder created in Initialize; LoadLayout loads into it, and RemoveViewAt,
	 * RemoveLayout and getChildCount act on it rather than on content.
	 */
	private ViewWrapper<ViewGroup> viewGroup;
	
	public void Initialize(final BA ba, final String EventName,final int Orientation) {
		
		// Codes 1 and 4 depend on View.setRotation, which exists only from API 11. On API 3 to 10
		// checkRotationSupported throws before anything is inflated.
		if (Orientation == 1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB || Orientation == 4 && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			checkRotationSupported(Build.VERSION.SDK_INT);
		}
		// The range check runs after the rotation check, so 1 and 4 on API 3 to 10 fail on the OS
		// version before any code is checked.
		if (Orientation < 1 || Orientation > 4 ) throw new RuntimeException("\n\nOrietation Should be between 1 and 4 - [ ICOSSlidingDrawer ]\n\n");
		
		mOrientation = Orientation;
		// getIdentifier returns 0 for a missing layout name, and inflating id 0 throws, so the
		// slide_horizontal and slide_vertical resources must exist in the app package.
		layoutInflater = (LayoutInflater)ba.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
	switch (mOrientation) {
		case 1:
			
	        // Code 1 reuses the horizontal layout turned 180 degrees so it opens from the opposite
	        // side. The content is counter-rotated by -180 so that it stands upright.
	        ViewInflate = layoutInflater.inflate(
	        		BA.applicationContext.getResources().getIdentifier("slide_horizontal", "layout", ba.packageName), null);
	        
	        Inflates();
	        
	        slidingDrawer.setRotation(180f);
	        content.setRotation(-180f);
			
			break;
		case 2:
			
	        ViewInflate = layoutInflater.inflate(
	        		BA.applicationContext.getResources().getIdentifier("slide_vertical", "layout", ba.packageName), null);
	        
	        Inflates();
			
			break;
			
		case 3:
			
	        ViewInflate = layoutInflater.inflate(
	        		BA.applicationContext.getResources().getIdentifier("slide_horizontal", "layout", ba.packageName), null);
	        
	        Inflates();
			
			break;
		case 4:
			
	        ViewInflate = layoutInflater.inflate(
	        		BA.applicationContext.getResources().getIdentifier("slide_vertical", "layout", ba.packageName), null);
	        
	        Inflates();
			
	        slidingDrawer.setRotation(180f);
	        content.setRotation(-180f);
			break;

		default:
			break;
		}
		
        // Everything below, and every method that calls getObject(), depends on the drawer found
        // by Inflates.
        setObject(slidingDrawer);
        viewGroup = new ViewWrapper<ViewGroup>();
        viewGroup.setObject(new BALayout(ba.context));
        ICOS_BA = ba;
        eventName = EventName;
		
		final SlidingDrawer slide = getObject();

		// A listener is attached only when the matching sub exists, so a sub added later is not
		// reached without calling Initialize again.
		if (ICOS_BA.subExists(eventName + "_ondraweropened"))
		{
			slide.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {

				@Override
				public void onDrawerOpened() {
					// The drawer is passed as the event sender.
					ICOS_BA.raiseEventFromUI(getObject(), eventName + "_ondraweropened");
					
				}
				
			});
		}
		
		if (ICOS_BA.subExists(eventName + "_ondrawerclosed"))
		{
			slide.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {

				@Override
				public void onDrawerClosed() {
					ICOS_BA.raiseEventFromUI(getObject(), eventName + "_ondrawerclosed");
					
				}
				
			});
		}
		
		// A single scroll listener serves both events, so it is attached when either sub exists
		// and raises both event names.
		if (ICOS_BA.subExists(eventName + "_onscrollstarted") || ICOS_BA.subExists(eventName + "_onscrollended"))
		{
			slide.setOnDrawerScrollListener(new SlidingDrawer.OnDrawerScrollListener() {
				
				@Override
				public void onScrollStarted() {
					ICOS_BA.raiseEventFromUI(getObject(), eventName + "_onscrollstarted");
					
				}
				
				@Override
				public void onScrollEnded() {
					ICOS_BA.raiseEventFromUI(getObject(), eventName + "_onscrollended");
					
				}
			});
			
		}
		
	}
	
	/**
	 * Must run after ViewInflate is set; the layout has to contain views with ids drawer, handle
	 * and content, since a missing id leaves a null field and content.setBackgroundColor then
	 * throws.
	 */
	protected void Inflates()
	{
		slidingDrawer = (SlidingDrawer)ViewInflate.findViewById(BA.applicationContext.getResources().getIdentifier("drawer", "id", BA.packageName));
		Handle = (ImageView)ViewInflate.findViewById(BA.applicationContext.getResources().getIdentifier("handle", "id", BA.packageName));
	    content = (RelativeLayout)ViewInflate.findViewById(BA.applicationContext.getResources().getIdentifier("content", "id", BA.packageName));
	    // Black is the default; the setBackground methods below replace it.
	    content.setBackgroundColor(Color.BLACK);
	}
	
	/**
	 * Lock the SlidingDrawer
	 */
	public void Lock()
	{
		getObject().lock();
	}
	
	/**
	 * UnLock The SlidingDrawer
	 */
	public void UnLock()
	{
		getObject().unlock();
	}
	
	/**
	 * Returns True if the SlidingDrawer is Moving
	 */
	public boolean IsMoving()
	{
		return getObject().isMoving();
	}
	
	/**
	 * Returns True if the SlidingDrawer is Opened
	 */
	public boolean IsOpened()
	{
		return getObject().isOpened();
	}
	
	/**
	 * Switches state at once without animation; AnimateToggle is the animated form.
	 */
	public void SlidingToggle()
	{
		getObject().toggle();
	}
	
	public void AnimateOpen()
	{
		
		// When the drawer is already open, a toast is shown and no animation starts.
		if (getObject().isOpened())
		{
			Toast.makeText(BA.applicationContext, "the Drawer is already opened", 500).show();
			return;
		}
		getObject().animateOpen();
	}
	
	public void AnimateClose()
	{
		if (!getObject().isOpened())
		{
			Toast.makeText(BA.applicationContext, "the Drawer is already closed", 500).show();
			return;
		}
		getObject().animateClose();
		
	}
	
	public void AnimateToggle()
	{
		getObject().animateToggle();
	}
	
	public void SlidingOpen()
	{
		getObject().open();
	}
	
	public void SlidingClose()
	{
		getObject().close();
	}
	
	/**
	 * Add a start animation to the drawer
	 */
	public void setStartAnimation(Animation anim)
	{
		getObject().startAnimation(anim);
	}
	
	public void setStartAnimationFromRes(final String anim)
	{
		// A name with no anim resource resolves to 0, and loadAnimation then throws
		// Resources.NotFoundException.
		getObject().startAnimation(AnimationUtils.loadAnimation(ICOS_BA.context,
				BA.applicationContext.getResources().getIdentifier(anim, "anim", BA.packageName) ));
	}
	/**
	 * Rotate the Handle of the drawer UP
	 */
	public void RotatateHandle()
	{

		// GINGERBREAD_MR1 is API 10, so this branch covers API 11 and up, where View.setRotation
		// exists.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
		{
			Handle.setRotation(180f);
			return;
		}
		
		Matrix matrix = new Matrix();
		// The older path needs the handle drawable to be a BitmapDrawable; otherwise the cast
		// throws.
		Bitmap bitmap = ((BitmapDrawable)Handle.getDrawable()).getBitmap();
		matrix.postRotate(180f);
		Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		// The original bitmap is recycled after copying, so it must not be reused by any caller.
		bitmap.recycle();
		Handle.setImageBitmap(rotatedBitmap);
	
	}
	
	/**
	 * Rotate back the handle and It's images to normal position
	 */
	public void RotatateHandleBack()
	{
		
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
		{
			Handle.setRotation(0f);
			return;
		}
		
		Matrix matrix = new Matrix();
		Bitmap bitmap = ((BitmapDrawable)Handle.getDrawable()).getBitmap();
		// Turning by -180 after RotatateHandle's 180 brings the image back upright.
		matrix.postRotate(-180f);
		Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		bitmap.recycle();
		Handle.setImageBitmap(rotatedBitmap);
		
	}
	
	/**
	 * Change Handle Image
	 */
	public void setChangeHandleImageFromRes(String arrow)
	{
		Bitmap bitmap = BitmapFactory.decodeResource(ICOS_BA.context.getResources(),
				BA.applicationContext.getResources().getIdentifier(arrow, "drawable", BA.packageName));
	
	if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
	{
		
		// The new image takes the orientation that matches the drawer state: turned 180 degrees
		// when open, upright when closed.
		if (getObject().isOpened())
		{
			Handle.setImageBitmap(bitmap);
			Handle.setRotation(-180f);
		}
		else
		{
			Handle.setImageBitmap(bitmap);
			Handle.setRotation(0f);
		}
		
		return;
	}
	
		if (getObject().isOpened())
		{
			Matrix matrix = new Matrix();
			matrix.postRotate(-180f);
			Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			bitmap.recycle();
			Handle.setImageBitmap(rotatedBitmap);
		}
		else
		{
			Handle.setImageBitmap(bitmap);
		}
		
	}
	
	public void setChangeHandleImage(Bitmap arrow)
	{
	
	if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
	{
		
		if (getObject().isOpened())
		{
			Handle.setImageBitmap(arrow);
			Handle.setRotation(-180f);
		}
		else
		{
			Handle.setImageBitmap(arrow);
			Handle.setRotation(0f);
		}
		
		return;
	}
	
		if (getObject().isOpened())
		{
			Matrix matrix = new Matrix();
			matrix.postRotate(-180f);
			Bitmap rotatedBitmap = Bitmap.createBitmap(arrow, 0, 0, arrow.getWidth(), arrow.getHeight(), matrix, true);
			// On API 10 and below the caller's bitmap is recycled when the drawer is open, so it
			// cannot be reused after this call.
			arrow.recycle();
			Handle.setImageBitmap(rotatedBitmap);
		}
		else
		{
			Handle.setImageBitmap(arrow);
		}
		
	}
	
	public void AddView(View view, int left, int top, int width,int height)
	{
		// Margins inside the RelativeLayout act as absolute offsets: left 10, top 20, width 100,
		// height 50 places the view over x 10 to 110 and y 20 to 70 of content.
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
		rlp.leftMargin = left;
		rlp.topMargin = top;
		content.addView(view, rlp);
		
	}
	
	public void ShowView(View view)
	{
		// Copies the view's current size and offsets; a view not yet laid out reports 0 for each,
		// so it gets zero size at the origin.
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(view.getWidth(),view.getHeight());
        rlp.leftMargin = view.getLeft();
        rlp.topMargin = view.getTop();
        // addView throws if the view still has a parent, so HideView or removal must come first.
        content.addView(view, rlp);
	}
	
	public void HideView(View view)
	{
		// Removes the view from whatever parent it has, not only content; a view with no parent is
		// left as it is.
		if (view.getParent() instanceof ViewGroup)
		{
			ViewGroup vg = (ViewGroup)view.getParent();
			vg.removeView(view);
		}	
		
	}
	
public void ReplaceView(View oldView, View newView)
{
		if (oldView.getParent() instanceof ViewGroup)
		{
			ViewGroup vg = (ViewGroup)oldView.getParent();
			vg.removeView(oldView);
			
		}
		
		// The geometry is read after removal, so newView takes the size and offsets oldView last
		// had.
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(oldView.getWidth(),oldView.getHeight());
        rlp.leftMargin = oldView.getLeft();
        rlp.topMargin = oldView.getTop();
        content.addView(newView, rlp);
}

public void RemoveViewAt(int index)
{
	viewGroup.getObject().removeViewAt(index);
}

public void RemoveLayout()
{
	// Both the loaded-layout holder and content are emptied, which takes away views from AddView
	// as well as from LoadLayout.
	if (viewGroup.getObject() ==null ) return;
	
	viewGroup.getObject().removeAllViews();
	content.removeAllViews();	
}

public void BringToFront(View view)
{
	content.bringChildToFront(view);
}

public void SendToBack(View view)
{
	if (content.getParent() instanceof ViewGroup)
	{
		// Re-adding at index 0 makes the view the first child, so it is drawn beneath its
		// siblings.
		content.removeView(view);
		content.addView(view, 0);
	
	}
}

public int getChildCount()
{
	return viewGroup.getObject().getChildCount();
}

public void LoadLayout(String Layout, BA ba) throws Exception
{
	// The layout loads into viewGroup, which pw then wraps, and pw is added to content filling it.
	// Content is not cleared first; RemoveLayout empties it.
	pw.Initialize(ba, "");
	RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	viewGroup.Initialize(ICOS_BA, "");
	
	// The layout is loaded with the caller's ba, while viewGroup was initialized with the ba from
	// Initialize.
	LayoutBuilder.loadLayout(Layout, ba, false, viewGroup.getObject(), null, false);
	pw.RemoveView();
	viewGroup.RemoveView();
	// rlp.width and rlp.height are both MATCH_PARENT, which is -1, so the loaded layout fills the
	// panel from 0,0.
	pw.AddView(viewGroup.getObject(), 0, 0, rlp.width, rlp.height);
	content.addView(pw.getObject(), rlp);
}

public void setBackgroundImage(Bitmap bitmap)
{
content.setBackgroundDrawable(new BitmapDrawable(bitmap));	
}

public void setBackgroundResource(final String resid)
{
	
	// A missing name resolves to 0, which removes the background instead of setting one.
	content.setBackgroundResource(BA.applicationContext.getResources().getIdentifier(resid, "drawable", BA.packageName));
}

public void setBackgroundDrawable(Drawable drawable)
{
	// View.setBackground exists only from API 16
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		content.setBackground(drawable);
	else
		content.setBackgroundDrawable(drawable);
	
}

public void setBackgroundColor(int color)
{
	content.setBackgroundColor(color);
}

public static double getVersion()
{
	// Matches the value in the BA.Version annotation.
	return 1.4;
}

private void checkRotationSupported(int sdk)
{
	// set SlideFromRight or SlideFromBottom on android < 11
	switch (sdk) {
	// API levels 3 to 10 each throw here; levels 1 and 2 match no case and return normally, so
	// Initialize continues.
	case Build.VERSION_CODES.CUPCAKE:
		
		throw new RuntimeException(" OS Version is CUPCAKE\n" +
				"you can only use SlideFromRight or SlideFromBottom\n" );
		
		
	case Build.VERSION_CODES.DONUT:
		
		throw new RuntimeException(" OS Version is DONUT\n" +
				"you can only use SlideFromRight or SlideFromBottom\n" );
		
		
		
	case Build.VERSION_CODES.ECLAIR:
		
		throw new RuntimeException(" OS Version is ECLAIR\n" +
				"you can only use SlideFromRight or SlideFromBottom\n" );
 case Build.VERSION_CODES.ECLAIR_0_1:
		
		throw new RuntimeException(" OS Version is ECLAIR\n" +
				"you can only use SlideFromRight or SlideFromBottom\n" );

	

 case Build.VERSION_CODES.ECLAIR_MR1:
		
		throw new RuntimeException(" OS Version is ECLAIR\n" +
				"you can only use SlideFromRight or SlideFromBottom\n" );
		
		
		
	case Build.VERSION_CODES.FROYO:
		
		throw new RuntimeException("\nYour OS Version is FROYO\n" +
				"you can only use SlideFromRight or SlideFromBottom\n" );

		
		
		
	case Build.VERSION_CODES.GINGERBREAD:
		
		throw new RuntimeException(" OS Version is GINGERBREAD\n" +
				"you can only use SlideFromRight or SlideFromBottom\n" );

		
	case Build.VERSION_CODES.GINGERBREAD_MR1:
		
		throw new RuntimeException(" OS Version is GINGERBREAD\n" +
				"you can only use SlideFromRight or SlideFromBottom\n" );

		default:
			break;
	}
}
}
