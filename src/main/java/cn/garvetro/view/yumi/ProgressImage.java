/*
 * Image view that clips its bitmap drawable to a circle, spins it with an endlessly repeating
 * animator, and draws an arc around it showing currentProgress out of MAX. onDraw builds a new
 * shader every frame: the bitmap is scaled to cover the view, then rotated about the centre by the
 * animator's current angle. Each animator update stores the angle and redraws. setStarAimation and
 * setStopAimation start, resume or pause the spin. Leaving the window pauses a running spin and
 * reattaching resumes it.
 */
package cn.garvetro.view.yumi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片
 */

public class ProgressImage extends AppCompatImageView implements ValueAnimator.AnimatorUpdateListener {

    private Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mBitmap;
    private int mProgressColor = Color.parseColor("#FF6F6D");
    /**
     * In pixels; besides the stroke, it sets the arc's inset from the edges and shrinks the image
     * radius.
     */
    private int mProgressStrokeWidth = 7;
    private float mRadius;
    private long MAX = 0;
    private long currentProgress = 0;
    private float rotate = 0;
    /**
     * One animator is reused for the view's whole life; init configures it, and start, pause and
     * resume all act on it.
     */
    private ValueAnimator animator = new ValueAnimator ();
    private boolean flag = false;
    private boolean mResumeOnAttach = false;

    public ProgressImage(Context context) {
        super( context );
        init ();
    }

    public ProgressImage(Context context, AttributeSet attrs) {
        super( context, attrs );
        init ();
    }

    public ProgressImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super( context, attrs, defStyleAttr );
        init ();
    }

    public void init(){
        mBitmapPaint.setColor( Color.WHITE );
        mBitmapPaint.setStyle( Paint.Style.FILL_AND_STROKE );
        mProgressPaint.setStyle( Paint.Style.STROKE );
        mProgressPaint.setColor( mProgressColor );
        mProgressPaint.setStrokeCap( Paint.Cap.ROUND );
        mProgressPaint.setStrokeWidth( mProgressStrokeWidth );

        //属性动画
        animator.setRepeatMode( ValueAnimator.RESTART ); //循环模式
        animator.setRepeatCount( ValueAnimator.INFINITE );//无限转
        animator.setInterpolator( new LinearInterpolator() );//匀速
        animator.setFloatValues( 0,360);//指定值
        // 3000*4 = 12000 ms per full 360° turn, about 30° per second.
        animator.setDuration(3000*4);//执行
        animator.addUpdateListener( this );
    }

    /**
     * 停止动画
     */
    public void setStopAimation(){
        if (animator!=null) {
            // Clearing this means an explicit stop is not undone when the view is later
            // reattached.
            mResumeOnAttach = false;
            animator.pause();
            MAX--;
        }
    }
    /**
     * 播放
     */
    public void setStarAimation(){
        // Resuming keeps the current angle; otherwise start runs the animation from 0°.
        if (animator.isPaused()) {
            animator.resume();
        }else
            animator.start();
    }

    /**
     * 是否运行
     */
    public boolean isAnimation(){
        // isStarted stays true while paused, so a paused spin still returns true here.
        return animator.isStarted();
    }

    public void setMAX(long m){
        MAX = m;
        int version = Build.VERSION.SDK_INT;
    }

    public long getMAX(){
        return MAX;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only when onDetachedFromWindow was the thing that paused the spin.
        if (mResumeOnAttach) {
            mResumeOnAttach = false;
            animator.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a running, unpaused spin is marked, so a spin the caller stopped stays stopped
        // after reattach.
        if (animator.isStarted() && !animator.isPaused()) {
            mResumeOnAttach = true;
            animator.pause();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged( w, h, oldw, oldh );
        int min = Math.min( w, h );
        // Puts the image edge at the stroke's inner edge: in a 100×100 view the arc runs at radius
        // 50 − 7 = 43, its stroke reaches in to 43 − 3.5, and 50 − 7 − 3.5 = 39.5 is the image
        // radius.
        mRadius = min / 2f - mProgressStrokeWidth - mProgressStrokeWidth / 2f;
    }

    private Bitmap getDrawableForBitmap(){

        // Only a BitmapDrawable yields a bitmap; any other type or no drawable gives null.
        if (!(getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        return ((BitmapDrawable)getDrawable()).getBitmap();
    }

    private BitmapShader getBitmapShader(){
        float scale = 1.0f;
        // Read again on every draw, so a newly set drawable appears on the next frame.
        mBitmap = getDrawableForBitmap();
        if (mBitmap != null){
            BitmapShader mBitmapShader =  new BitmapShader( mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP );
            //设置缩放比例
            int bitmapWidth = mBitmap.getWidth();
            int bitmapHeight = mBitmap.getHeight();

            float widthScale = (getWidth() * 1.0f)/bitmapWidth;
            float heightScale = (getHeight() * 1.0f)/bitmapHeight;

            // Taking the larger scale makes the bitmap cover the view: a 50×100 bitmap in a
            // 100×100 view gets max(2, 1) = 2 and becomes 100×200, with the overflow past the
            // bottom cut off.
            scale = Math.max( widthScale, heightScale );
            Matrix matrix = new Matrix();
            matrix.setScale( scale, scale );
            // Rotation is applied after scaling and about the view centre, so the image turns in
            // place.
            matrix.postRotate( rotate, getWidth() / 2f,getHeight()/2f );
            mBitmapShader.setLocalMatrix( matrix );

            return mBitmapShader;
        }
        return null;
    }

    public synchronized void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
        if (!flag) {
            flag = true;
        }
        // postInvalidate lets progress be set from a non-UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        BitmapShader bitmapShader = getBitmapShader();
        // Without a bitmap drawable nothing is drawn, not even the progress arc.
        if (bitmapShader != null){
            mBitmapPaint.setShader( bitmapShader );
            canvas.drawCircle( getWidth() / 2f, getHeight() / 2f, mRadius, mBitmapPaint );
            // For example, progress 30 of MAX 120 gives 30 / 120 × 360 = 90°. A zero MAX or zero
            // progress gives 0°, and progress above MAX gives more than 360°, which still draws as
            // a full ring.
            float sweepAngle = (currentProgress != 0 && MAX!=0) ? (currentProgress * 1.0f) / MAX * 1.0f * 360 : 0f;
            // Starts at −90°, the top of the circle, and sweeps clockwise. The arc's box is inset
            // by the stroke width, so in a non-square view it is an oval.
            canvas.drawArc( mProgressStrokeWidth, mProgressStrokeWidth, getWidth() - mProgressStrokeWidth,getHeight() - mProgressStrokeWidth
                    ,-90f,sweepAngle,false,mProgressPaint);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is a float between 0 and 360, as set by setFloatValues in init.
        rotate = (float) animation.getAnimatedValue();
        postInvalidate();
    }
}
